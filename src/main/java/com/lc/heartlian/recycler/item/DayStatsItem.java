/*
 * A BaseItem of five strings; only stats has a default, the string "0".
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 周状态物品
 */
public class DayStatsItem extends BaseItem
{
    public String status1;
    public String status2;
    public String day;
    public String time;
    public String stats = "0";

}
