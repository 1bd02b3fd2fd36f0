/*
 * Holds one page of article list entries: result carries the page counters and a list of DataBean
 * rows. Both result and its data list are created eagerly, so neither is null on a fresh instance.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class HotListItem {

    public ResultBean result = new ResultBean();
    public int code;

    public class ResultBean {

        public int current_page;
        public int per_page;
        public int total;
        public int last_page;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {

            public String article_id;
            public String title;
            public String hits;
            public String goods_number;
            public String file;
        }
    }
}
