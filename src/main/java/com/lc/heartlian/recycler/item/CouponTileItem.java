package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 优惠券磁贴物品
 */
public class CouponTileItem extends l_2
{
    /**
     * Starts null until a CouponItem is assigned.
     */
    public CouponItem couponItem;
}
