/*
 * thumb defaults to the empty string; title and price start null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 供应商品物品
 */
public class ProductItem extends BaseItem
{
    public String thumb = "";
    public String title;
    public String price;
}
