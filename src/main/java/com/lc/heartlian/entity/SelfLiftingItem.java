/*
 * Describes one location entry with address, phone, distance, the week, start_time and end_time
 * strings, region parts and lng/lat coordinates. isSelect defaults to false, and the class is
 * Serializable so it can be passed whole.
 */
package com.lc.heartlian.entity;

import java.io.Serializable;

public class SelfLiftingItem implements Serializable {

    public String anme;
    public String address;
    public String phone;
    public String distance;
    public String week;
    public String start_time;
    public String end_time;
    public String province;
    public String city;
    public String area;


    public double lng;
    public double lat;

    public boolean isSelect;
    public String id;
    public String store_id;
    public String contacts_name;
}
