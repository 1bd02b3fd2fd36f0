package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 原因信息物品
 */
public class ReasonItem extends l_2
{
    /**
     * The reason starts null until assigned.
     */
    public String reason;
}
