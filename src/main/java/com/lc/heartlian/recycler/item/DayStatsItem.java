package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 周状态物品
 */
public class DayStatsItem extends l_2
{
    public String status1;
    public String status2;
    public String day;
    public String time;
    /**
     * stats starts as "0", while the other fields start null.
     */
    public String stats = "0";

}
