/*
 * Paged prize records. The list sits at data.data, because DataBean holds the paging counters plus
 * its own data list, and that list starts null.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.PrizeRecordItem;

import java.util.List;

public class MyLuckDrawBean {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<PrizeRecordItem> data;

    }
}
