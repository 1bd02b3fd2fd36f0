package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 空物品
 */
public class EmptyItem extends BaseItem
{

}
