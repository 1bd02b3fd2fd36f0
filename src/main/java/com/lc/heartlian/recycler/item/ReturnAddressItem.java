/*
 * Return details for a refund: state, return type, contact and address, taker, time and number,
 * all strings.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ReturnAddressItem extends BaseItem {

    public String state;
    public String contacts_phone;
    public String address;
    public String name;
    public String take_name;
    public String take_id;
    public String return_type;
    public String time;
    public String number;
}
