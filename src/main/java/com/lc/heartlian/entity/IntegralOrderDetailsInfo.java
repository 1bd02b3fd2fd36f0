/*
 * Groups an order's items with a code and message; orderTitleItem holds an ExpressAddressItem and
 * orderExpressItem an OrderInfoItem.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.ExpressAddressItem;
import com.lc.heartlian.recycler.item.OrderInfoItem;

public class IntegralOrderDetailsInfo {
    public ExpressAddressItem orderTitleItem;
    public OrderInfoItem orderExpressItem;
    public GoodItem goodItem;

    public int code;
    public String message;
}
