/*
 * Wraps one CouponItem as a BaseItem; couponItem starts null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 优惠券盒子物品
 */
public class CouponBoxItem extends BaseItem
{
    public CouponItem couponItem;
}
