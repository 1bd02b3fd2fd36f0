/*
 * Holds one order's delivery data: status, consignee name and phone, split address fields, express
 * identifiers and order ids, all as Strings except remaining_time.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class OrderDeliveryItem extends BaseItem {
    public String status;
    /**
     * remaining_time is a long that is explicitly set to 0, the same as its default.
     */
    public long remaining_time = 0;
    public String order_attach_number;
    public String dada;
    public String distribution_type;
    public String consignee_name;
    public String consignee_phone;
    public String address_details;
    public String address_area;
    public String address_province;
    public String address_city;
    public String address_street;
    public String express_number;
    public String express_value;
    public String distribution_tel;
    public String order_type;
    public String group_activity_attach_id;
    public String order_attach_id;

}
