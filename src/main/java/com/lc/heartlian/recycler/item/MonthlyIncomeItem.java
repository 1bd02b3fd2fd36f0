/*
 * Holds come, month, money and type strings, each null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class MonthlyIncomeItem  extends BaseItem {
    public String come;
    public String month;
    public String money;
    public String type;
}
