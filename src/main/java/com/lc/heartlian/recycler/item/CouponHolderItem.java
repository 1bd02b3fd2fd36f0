package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 优惠券提示物品
 */
public class CouponHolderItem extends l_2
{
    /**
     * Starts null, unlike OrderSummaryItem, which creates its CouponItem up front.
     */
    public CouponItem couponItem;
}
