/*
 * Store header data: name, id, images, state, style, status, collect flag and phone. The
 * constructor gives several strings starting values so they are not null: logo, shop, back_image
 * and state are empty, goods_style is "0" and status is "1".
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class StoreInfoItem extends BaseItem {


    public StoreInfoItem() {
        logo = "";
        shop = "";
        back_image = "";
        state = "";
        goods_style = "0";
        status = "1";
    }

    /**
     * store_name, store_id, collect, store_phone and type are not set by the constructor and start
     * null.
     */
    public String store_name;
    public String store_id;
    public String logo;
    public String shop;
    public String back_image;
    public String state;
    public String goods_style;
    public String status;
    public String collect;

    /**
     * 商家电话
     */
    public String store_phone;
    public String type;
}
