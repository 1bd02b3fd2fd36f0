/*
 * Public-field holder for one cart entry and its store details; every value is a String with no
 * default except inventory, an int that starts at 0.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class CartGoodsItem2 extends BaseItem {
    public String cart_id;
    public String goods_id;
    public String title;
    public String id;
    public String member_id;
    public String attr;
    public String thumb_img;
    public String spread;
    public String store_status;
    public String store_name;
    public String goods_attr;
    public int inventory;
    public String is_putaway;
    public String rebate_percentage;
}
