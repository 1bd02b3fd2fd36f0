package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 分隔线
 */
public class SeparatorItem extends BaseItem
{
}
