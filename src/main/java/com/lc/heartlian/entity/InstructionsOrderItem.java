/*
 * Holds a paged list of order attachments and also extends BaseItem; result nests the page
 * counters and DataBean rows. The data list has no initializer, so it stays null until assigned.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.List;

public class InstructionsOrderItem  extends BaseItem {

    public int code;
    public ResultBean result;
    public String message;

    public class ResultBean {

        public int current_page;
        public int per_page;
        public int total;
        public int last_page;
        public List<DataBean> data;

        public class DataBean {

            public String order_attach_id;
            public String store_name;
            public String total_price;
        }
    }
}
