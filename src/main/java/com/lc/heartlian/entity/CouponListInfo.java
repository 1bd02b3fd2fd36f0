/*
 * Holds code, message, page counters, a list of SelectableItem entries and three strings named
 * unused, been_used and have_expired.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.SelectableItem;

import java.util.ArrayList;

public class CouponListInfo {

    public ArrayList<SelectableItem> list = new ArrayList<>();
    public int code;
    public int current_page;
    public int total;
    public int per_page;
    public String unused;
    public String been_used;
    public String have_expired;
    public String message;

}
