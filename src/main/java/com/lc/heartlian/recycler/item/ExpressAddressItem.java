package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class ExpressAddressItem extends l_2 {
    public String status;
    public String express_number;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    /**
     * Held as an int while every other field here is text.
     */
    public int create_time;
    public String address;
    public String express_name;
    public String express_value;
}
