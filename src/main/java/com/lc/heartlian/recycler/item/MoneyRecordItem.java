package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Every field, money included, is held as text rather than a number.
 */
public class MoneyRecordItem extends l_2 {

    public String id;
    public String time;
    public String order;
    public String money;
    public String state;
    public String type;
}
