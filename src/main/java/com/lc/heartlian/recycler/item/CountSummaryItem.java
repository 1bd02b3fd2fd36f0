package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Three text totals, all null until assigned.
 */
public class CountSummaryItem extends l_2 {
    public String order;
    public String people;
    public String pocket;
}
