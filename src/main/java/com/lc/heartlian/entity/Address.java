/*
 * Plain address record; extending BaseItem lets it sit in lists of BaseItem entries.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

public class Address extends BaseItem{
    public String name, phone, address,street,payType,location_address,is_default;
    public double lng, lat;
    public String member_address_id;
    public String  province, city, area;
}
