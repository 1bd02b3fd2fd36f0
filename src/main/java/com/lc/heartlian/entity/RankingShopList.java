/*
 * Holds one page of ShopListItem entries inside an inner ResultBean, together with the paging
 * counters. data starts empty, while result itself starts null.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingShopList {

    public int code;
    public ResultBean result;

    public class ResultBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<ShopListItem> data = new ArrayList<ShopListItem>();
    }
}
