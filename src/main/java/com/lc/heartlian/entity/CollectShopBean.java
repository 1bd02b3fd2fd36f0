/*
 * Paged list of StoreItem2 rows; result and its data list both start null, so check them before
 * reading.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.StoreItem2;

import java.util.List;

public class CollectShopBean {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int last_page;
        public int current_page;
        public int total;
        public int per_page;
        public List<StoreItem2> data;
    }
}
