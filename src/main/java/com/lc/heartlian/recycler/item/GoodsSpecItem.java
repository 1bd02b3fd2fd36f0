/*
 * Holds one goods spec or cut-price entry; products_id defaults to an empty string, and every
 * other field is a String except expiration_time.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class GoodsSpecItem extends BaseItem {
    public String original_price;
    public String attr;
    public String store_id;
    public String end_time;//秒
    /**
     * expiration_time is a long while end_time is a String, and the notes beside them give
     * different units, so the two cannot be compared directly.
     */
    public long expiration_time;//时
    public String file;
    public String products_id = "";
    public String cut_price;
    public String cut_activity_id;
    public String goods_id;
    public String goods_attr;
    public String order_attach_id;
    public String goods_name;
    public String status;
    public String present_price;
}
