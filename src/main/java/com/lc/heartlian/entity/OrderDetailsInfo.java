/*
 * Gathers one order's details as public fields. It holds status and price values kept as Strings,
 * the take_lat/take_lng coordinates as doubles, several prepared recycler item objects and a goods
 * list. It implements Serializable, so it can be passed whole through Java serialization. For that
 * to succeed, every non-null field value it holds must be serializable too, or writing it throws
 * NotSerializableException.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.IdStateItem;
import com.lc.heartlian.recycler.item.OrderDeliveryInfo;
import com.lc.heartlian.recycler.item.OrderDeliveryItem;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.lc.heartlian.recycler.item.OrderInfoItem;
import com.lc.heartlian.recycler.item.PhoneItem;
import com.lc.heartlian.recycler.item.PriceBreakdownItem;
import com.lc.heartlian.recycler.item.ShopContactItem;
import com.lc.heartlian.recycler.item.ShopLocationItem;
import com.lc.heartlian.recycler.item.StateItem2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsInfo implements Serializable {

    public int code;
    public String message;
    public String status;
    public String type;
    public String address_address;
    public String is_invoice;
    public String sale_after_status;
    public String dada;
    public String store_name;
    public String discount_price;
    public String active_price;
    public String subtotal_price;
    public String express_value;
    public String express_number;
    public String order_attach_number;
    public double take_lat;
    public double take_lng;
    public OrderInfoItem orderExpressItem;
    public IdStateItem cutLineItem;
    public StateItem2 collageLineItem;
    public ShopLocationItem privateStoreItem;
    public ShopContactItem jfItem;
    /**
     * Starts as an empty list, not null, so adding goods needs no null check unless the field is
     * reassigned.
     */
    public List<OrderGoodsItem2> aList = new ArrayList<OrderGoodsItem2>();
    public PriceBreakdownItem moneyItem;
    public OrderDeliveryInfo infoOrderShopItem;
    public OrderDeliveryItem orderTitleFrightItem;
    public PhoneItem orderDistTel;
}
