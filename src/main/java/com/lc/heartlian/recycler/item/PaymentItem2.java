/*
 * Holds payment amounts as strings, with jf defaulting to "0", plus payMoney as a float starting
 * at 0.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class PaymentItem2 extends BaseItem {
    //积分
    public String jf = "0";
    public String pocketmoney;
    public String goodmoney;
    public String couponmoney;
    public float payMoney;
}
