/*
 * A Serializable BaseItem holding an order number, order time and message, all strings.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.io.Serializable;

public class OrderInfoItem extends BaseItem implements Serializable
{
    public String orderNumber;
    public String orderTime;
    public String message;
}
