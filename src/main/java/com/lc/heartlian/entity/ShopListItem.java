/*
 * A BaseItem for one shop entry with id, location, distance and coordinate fields, plus a
 * shop_goods list that starts empty. file, logo and brand_image default to "", so they are never
 * null unless reassigned.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ShopListItem extends BaseItem {

    public String store_id;
    public String type;
    public String collect;
    public String store_name;
    public String file = "";
    public String logo = "";
    public String address;
    public String brand_image = "";
    public String distance;
    public double lat;
    public double lng;

    public List<ShopGoodsBean> shop_goods = new ArrayList<ShopGoodsBean>();


    /**
     * This is an inner class, so building one outside needs an existing ShopListItem, as item.new
     * ShopGoodsBean(). is_limit, is_bargain and is_group default to "0", and the three extra
     * prices default to "0.00". An entry that never sets them still reads as a string rather than
     * null.
     */
    public class ShopGoodsBean {

        public String goods_name;
        public String file = "";
        public String shop_price;
        public String is_limit = "0";
        public String is_bargain = "0";
        public String goods_id;
        public String is_group = "0";
        public String group_price = "0.00";
        public String time_limit_price = "0.00";
        public String cut_price = "0.00";
        public String store_id;
    }


}
