/*
 * Freight data for an order. It and its nested CityPostItem and ExpressPostItem implement
 * Serializable, so the object can go through Java serialization, which also requires any non-null
 * Address and SelfLiftingItem values to be Serializable.
 */
package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.SelfLiftingItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单相关的运费信息
 */
public class FreightInfo implements Serializable {
    public String freight_id;
    public String quantity;
    public String single_price;
    public String store_city_id;
    public String express_freight_sup;
    /**
     * express_freight_price defaults to "0.00", while city_freight_price starts null.
     */
    public String express_freight_price = "0.00";
    public String goods_id;
    public String is_city;
    public String is_shop;
    public String is_express;
    public String store_id;
    public Address address;
    public List<SelfLiftingItem> list=new ArrayList<>();
    public List<CityPostItem> cityPostItemList=new ArrayList<>();
    public List<ExpressPostItem> expressPostItemList=new ArrayList<>();
    /**
     * CityPostItem and ExpressPostItem have the same three String fields but are separate types,
     * so a list of one cannot hold the other.
     */
    public static class CityPostItem implements Serializable{
        public String postage;
        public String discount_postage_rules;
        public String discount;
    }
    public static class ExpressPostItem implements Serializable{
        public String postage;
        public String discount_postage_rules;
        public String discount;
    }
    public String goods_weight;

    public String city_freight_sup;
    public String city_freight_price;
    public String take_freight_sup;
    public String city_explain;

    /**
     * code is an int starting at 0, kept next to message.
     */
    public int code;
    public String message;

}
