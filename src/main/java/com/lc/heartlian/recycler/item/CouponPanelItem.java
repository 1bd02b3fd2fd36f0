package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 优惠券板块物品
 */
public class CouponPanelItem extends l_2
{
    /**
     * Starts null until a CouponItem is assigned.
     */
    public CouponItem couponItem;
}
