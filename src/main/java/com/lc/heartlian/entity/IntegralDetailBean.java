/*
 * Holds a paged points history: result carries the page counters and a list of IntegralDetailModle
 * rows. The list is created eagerly, so a fresh instance has an empty list rather than null.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailBean {

    public ResultBean result = new ResultBean();
    public int code;

    public class ResultBean {

        public int current_page;
        public int per_page;
        public int total;
        public int last_page;
        public List<IntegralDetailModle> data = new ArrayList<>();

    }

    /**
     * Non-static inner class that extends BaseItem, so building one with new needs an
     * IntegralDetailBean instance.
     */
    public class IntegralDetailModle extends BaseItem {

        public String type;
        public String integral;
        public String describe;
        public String price;
        public String create_time;
    }
}
