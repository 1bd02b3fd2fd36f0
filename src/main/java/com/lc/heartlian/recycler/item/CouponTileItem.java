/*
 * Another single-CouponItem wrapper; couponItem stays null until set.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 优惠券磁贴物品
 */
public class CouponTileItem extends BaseItem
{
    public CouponItem couponItem;
}
