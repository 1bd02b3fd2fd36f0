package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * All four fields are text and start null.
 */
public class MonthlyIncomeItem  extends l_2 {
    public String come;
    public String month;
    public String money;
    public String type;
}
