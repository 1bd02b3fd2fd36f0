/*
 * Holds order, people and pocket as strings, each null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class CountSummaryItem extends BaseItem {
    public String order;
    public String people;
    public String pocket;
}
