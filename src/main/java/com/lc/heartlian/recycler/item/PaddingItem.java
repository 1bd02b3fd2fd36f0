package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 占位物品
 */
public class PaddingItem extends BaseItem
{
}
