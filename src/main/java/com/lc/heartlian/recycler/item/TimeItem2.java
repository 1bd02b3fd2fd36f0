package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Holds one time value as text; null until assigned.
 */
public class TimeItem2 extends l_2 {
    public String time;
}
