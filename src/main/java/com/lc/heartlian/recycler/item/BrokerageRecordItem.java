/*
 * Public-field holder for one brokerage record; every field is a String, price, money and
 * underOrder_time included, so any sums or date handling need parsing first.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class BrokerageRecordItem extends BaseItem {
    public String distribution_id;
    public String type;
    public String goods_name;
    public String price;
    public String money;
    public String file;
    public String underOrder_time;
    public String nickname;
    public String avatar;
}
