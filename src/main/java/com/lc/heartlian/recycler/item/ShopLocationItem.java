/*
 * Holds a shop location as lat and lng doubles with address strings, plus order display fields and
 * remaining_time, a long set to 0.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ShopLocationItem extends BaseItem {
    public String address_address;
    public double lat;
    public double lng;
    public String address_name;
    public String documentTitle;
    public long remaining_time =0;
    public String good_name;
    public String time;
    public String qr;
    public String good_price;
    public String  type;//1.上门自提 2.同城配送
}
