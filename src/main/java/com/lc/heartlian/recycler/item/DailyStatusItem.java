package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 时间状态物品
 */
public class DailyStatusItem extends l_2
{
    /**
     * day, time and state are all strings and start null.
     */
    public String day;
    public String time;
    public String state;
}
