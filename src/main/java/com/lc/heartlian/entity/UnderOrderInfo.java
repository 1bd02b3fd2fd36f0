/*
 * Holds a code, a message, paging counters and three recycler item objects. None of the item
 * fields is initialised, so each is null until assigned.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.OrderInfoItem;
import com.lc.heartlian.recycler.item.PaymentItem2;

public class UnderOrderInfo {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public OrderInfoItem orderExpressItem;
    public DeliveryOrderItem orderShopItem;
    public PaymentItem2 moneyItem;
}
