/*
 * Holds evaluate, attr and time strings, each null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class EvaluateItem extends BaseItem {
    public String evaluate;
    public String attr;
    public String time;
}
