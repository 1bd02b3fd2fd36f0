package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 状态物品
 */
public class StateItem extends l_2
{
    /**
     * state is text and starts null.
     */
    public String state;
}
