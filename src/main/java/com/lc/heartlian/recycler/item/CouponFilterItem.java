package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.ShopItem;

/**
 * 优惠券筛选物品
 */
public class CouponFilterItem extends ShopItem
{
    /**
     * Extends ShopItem, like CalendarDayItem, and all four fields start null.
     */
    public String title;
    public String coupon_status;
    public String goods_classify_id;
    public String shop_id;
}
