package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 占位物品
 */
public class SpacerItem extends l_2
{
}
