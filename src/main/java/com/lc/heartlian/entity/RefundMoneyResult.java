/*
 * Adds a MoneyResult to BaseModle. Its two amount strings default to empty strings, not null,
 * although result itself starts null.
 */
package com.lc.heartlian.entity;

public class RefundMoneyResult extends BaseModle {

    public MoneyResult result;

    public class MoneyResult{
        public String max_total = "";
        public String sub_freight_price = "";
    }
}
