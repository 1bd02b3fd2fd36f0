package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * Wraps a single goods_style string, null until set.
 */
public class GoodsStyleItem extends BaseItem {
    public String goods_style;
}
