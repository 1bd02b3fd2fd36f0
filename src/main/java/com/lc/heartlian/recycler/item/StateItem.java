/*
 * One state string wrapped as a BaseItem, null until set.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 状态物品
 */
public class StateItem extends BaseItem
{
    public String state;
}
