package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class OrderSummaryItem2 extends l_2 {
    //1今日
    public String type;
    /**
     * Amount and order count are text; both start null.
     */
    public String money;
    public String order_all;
}
