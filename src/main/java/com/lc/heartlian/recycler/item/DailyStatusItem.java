/*
 * Three string fields, day, time and state, all null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 时间状态物品
 */
public class DailyStatusItem extends BaseItem
{
    public String day;
    public String time;
    public String state;
}
