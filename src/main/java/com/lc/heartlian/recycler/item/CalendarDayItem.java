package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.ShopItem;

/**
 * Extends ShopItem, not BaseItem like most items here.
 */
public class CalendarDayItem extends ShopItem
{
    public String date;
    public String today;
}
