/*
 * Holds a paged list of exchange goods: result carries the page counters and ExchangeGoodItem
 * rows. result itself starts null, while its data list is created eagerly.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderDetailsList {

    public ResultBean result;
    public int code;

    public class ResultBean {

        public int current_page;
        public int per_page;
        public int total;
        public int last_page;
        public List<ExchangeGoodItem> data = new ArrayList<>();

        public class DataBean {
        }
    }
}
