/*
 * Amounts are strings except discount_price, a float defaulting to 0; the strings start null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 价格明细物品
 */
public class PriceBreakdownItem extends BaseItem
{
    public String goodMoney;
    public String money;
    public String order_type;
    public String specialmoney;
    public String coupon;
    public String pocket;
    public String fright;
    public float discount_price;
}
