/*
 * Holds a single time string, null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class TimeItem2 extends BaseItem {
    public String time;
}
