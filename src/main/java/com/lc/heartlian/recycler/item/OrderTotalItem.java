/*
 * Serializable order totals: five float amounts start at 0, both coupon lists start empty, the id
 * strings default to the empty string, and order_type defaults to "1".
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderTotalItem extends BaseItem implements Serializable
{
    public List<CouponListItem.CouponEntry> couponList = new ArrayList<>();
    public List<CouponItem3> pocketList = new ArrayList<>();

    public float total;
    public float fright;
    public float discount_price;
    public float coupon;
    public float redpocket;

    public String couponId = "";
    public String shopCouponId = "";
    public String pocketId = "";

    public String id_set = "";

    public String order_type = "1";
    public String discount = "";

}
