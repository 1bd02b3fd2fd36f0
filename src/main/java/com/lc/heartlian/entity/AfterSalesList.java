/*
 * Nested data holders for a paged list of after-sales entries. The outer object carries code and
 * message, ResultBean holds the page counters and rows, and each DataBean row holds goods fields
 * plus one store object and one refund object.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {

    /**
     * Starts null, unlike the data list inside it, which starts empty.
     */
    public ResultBean result;
    public int code;
    public String message;

    /**
     * A non-static inner class, so each instance needs an enclosing AfterSalesList instance.
     */
    public class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {

            public String status;
            public String order_goods_id;
            public String store_id;
            public String goods_name;
            public String goods_name_style;
            public String attr;
            public String file;
            public String quantity;
            public String single_price;
            public String goods_attr;
            public OrderGoodsRefundStoreBean order_goods_refund_store;
            public OrderGoodsRefundListBean order_goods_refund_list;

            public class OrderGoodsRefundStoreBean {

                public String store_id;
                public String store_name;
                public String logo;
            }

            public class OrderGoodsRefundListBean {

                public String order_goods_refund_id;
                public String status;
                public String order_goods_id;
            }
        }
        }
}
