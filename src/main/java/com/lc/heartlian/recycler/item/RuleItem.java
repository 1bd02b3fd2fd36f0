/*
 * Holds title, pic, downrule and uprule strings, each null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class RuleItem extends BaseItem {
    public String title;
    public String pic;
    public String downrule;
    public String uprule;
}
