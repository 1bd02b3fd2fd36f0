/*
 * Holds type, money and order_all strings, each null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class OrderSummaryItem2 extends BaseItem {
    //1今日
    public String type;
    public String money;
    public String order_all;
}
