package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 退货信息物品
 */
public class RefundItem extends l_2
{
    /**
     * All three fields are strings and start null, and state is compared as text.
     */
    public String order_goods_refund_id;
    public String state;
    public String order_goods_id;
}
