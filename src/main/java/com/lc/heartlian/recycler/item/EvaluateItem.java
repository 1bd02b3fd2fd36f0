package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Three text fields, all null until assigned.
 */
public class EvaluateItem extends l_2 {
    public String evaluate;
    public String attr;
    public String time;
}
