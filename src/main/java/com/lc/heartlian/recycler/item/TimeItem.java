package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class TimeItem extends l_2
{
    /**
     * The time is kept as a string and starts null.
     */
    public String time;
}
