package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 空物品
 */
public class EmptyItem extends l_2
{

}
