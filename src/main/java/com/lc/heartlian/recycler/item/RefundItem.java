/*
 * Refund id, state and order goods id, all strings starting null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 退货信息物品
 */
public class RefundItem extends BaseItem
{
    public String order_goods_refund_id;
    public String state;
    public String order_goods_id;
}
