package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * goods_id	string	Y	商品id
 */
public class GoodsThumbItem extends BaseItem
{
    /**
     * Has the same fields as GoodsImageItem, and both start null.
     */
    public String file;
    public String goods_id;
}
