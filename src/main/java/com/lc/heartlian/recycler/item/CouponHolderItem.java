/*
 * A BaseItem whose only field points to a CouponItem, initially null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 优惠券提示物品
 */
public class CouponHolderItem extends BaseItem
{
    public CouponItem couponItem;
}
