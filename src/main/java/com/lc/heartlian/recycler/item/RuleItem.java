package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Four text fields, all null until assigned.
 */
public class RuleItem extends l_2 {
    public String title;
    public String pic;
    public String downrule;
    public String uprule;
}
