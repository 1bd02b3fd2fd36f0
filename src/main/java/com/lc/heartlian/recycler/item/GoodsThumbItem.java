package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * goods_id	string	Y	商品id
 */
public class GoodsThumbItem extends l_2
{
    /**
     * Has the same fields as GoodsImageItem, and both start null.
     */
    public String file;
    public String goods_id;
}
