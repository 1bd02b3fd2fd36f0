package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 支付渠道物品
 */
public class PaymentItem extends l_2
{
    /**
     * channel and money are kept as strings, and money is not parsed here.
     */
    public String channel;
    public String money;
}
