/*
 * Extends ShopItem with delivery, address and order fields for one shop's order; logo and
 * products_id default to empty strings, and type, order_type and payType to "1".
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.ShopItem;

public class DeliveryOrderItem extends ShopItem {
    public String status;
    public String logo="";
    public String type="1";
    public String shopname;
    public String shop_id;
    public String cut_activity_id;//砍价商品id
    public String group_activity_id;//拼团商品id
    public int time;//时间差
    /**
     * The three delivery flags are booleans that start false, whereas is_pay_delivery below is a
     * String defaulting to "1".
     */
    public boolean is_shop;
    public boolean is_city;
    public boolean is_express;
    public String express_number;
    public String express_name;
    public String is_pay_delivery = "1";//默认上门自提可用
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String products_id="";
    public String order_type="1";
    public String is_add_value_tax="1";//默认是普票
    //判断是不是选中的第一个，计算店铺运费用
    public  boolean isFirst=true;
    public String payType="1";
}
