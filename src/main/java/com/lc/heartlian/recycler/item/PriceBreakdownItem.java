package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * 价格明细物品
 */
public class PriceBreakdownItem extends l_2
{
    public String goodMoney;
    public String money;
    public String order_type;
    public String specialmoney;
    public String coupon;
    public String pocket;
    public String fright;
    /**
     * discount_price is a float starting at 0, while the other amounts are strings.
     */
    public float discount_price;
}
