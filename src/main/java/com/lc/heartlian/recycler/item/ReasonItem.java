/*
 * A single reason string wrapped as a BaseItem, initially null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 原因信息物品
 */
public class ReasonItem extends BaseItem
{
    public String reason;
}
