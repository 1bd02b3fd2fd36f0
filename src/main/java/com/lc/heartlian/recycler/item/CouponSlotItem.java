/*
 * Holds one CouponItem, left null until a caller assigns it.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 优惠券插槽物品
 */
public class CouponSlotItem extends BaseItem
{
    public CouponItem couponItem;
}
