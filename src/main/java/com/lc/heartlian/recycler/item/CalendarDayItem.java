package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.m_2;

/**
 * Extends m_2, not l_2 like most items here.
 */
public class CalendarDayItem extends m_2
{
    public String date;
    public String today;
}
