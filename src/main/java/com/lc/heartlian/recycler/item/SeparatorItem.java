package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 分隔线
 */
public class SeparatorItem extends l_2
{
}
