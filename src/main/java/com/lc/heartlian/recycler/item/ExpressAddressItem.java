/*
 * Holds an express address, its status and express identifiers as Strings.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ExpressAddressItem extends BaseItem {
    public String status;
    public String express_number;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    /**
     * create_time is the only int field and starts at 0.
     */
    public int create_time;
    public String address;
    public String express_name;
    public String express_value;
}
