/*
 * Holds one page of BaseItem entries with paging counters and three String totals. The list starts
 * empty rather than null.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class PocketInfo {

    public int code;
    public String message;
    public int current_page;
    public int per_page;
    public int total;
    public String unused;
    public String been_used;
    public String have_expired;
    public List<BaseItem> list = new ArrayList<BaseItem>();
}
