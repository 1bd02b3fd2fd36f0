/*
 * Channel and money, both kept as strings and null until set.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 支付渠道物品
 */
public class PaymentItem extends BaseItem
{
    public String channel;
    public String money;
}
