/*
 * Carries a single CouponItem reference, which is null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 优惠券卡片物品
 */
public class CouponCardItem extends BaseItem
{
    public CouponItem couponItem;
}
