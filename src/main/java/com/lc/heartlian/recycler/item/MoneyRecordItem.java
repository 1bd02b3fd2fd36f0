/*
 * Holds one money record's id, time, order, money, state and type, all as Strings.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class MoneyRecordItem extends BaseItem {

    public String id;
    public String time;
    public String order;
    public String money;
    public String state;
    public String type;
}
