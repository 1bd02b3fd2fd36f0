/*
 * Wraps a CouponItem in its own BaseItem type; the field starts null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 优惠券板块物品
 */
public class CouponPanelItem extends BaseItem
{
    public CouponItem couponItem;
}
