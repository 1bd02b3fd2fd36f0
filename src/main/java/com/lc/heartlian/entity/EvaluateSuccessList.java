/*
 * Serializable paged list of order rows. Each row has an OrderDeliveryInfo, a list of
 * OrderGoodsItem2 entries, and has_refund and store_id strings.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.OrderDeliveryInfo;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessList implements Serializable{

    /**
     * Starts null; only the lists inside it start empty.
     */
    public ResultBean result;
    public int code;
    public String message;

    public class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data = new ArrayList<>();

        /**
         * Inner, not static, so each DataBean holds a reference to its enclosing ResultBean.
         */
        public class DataBean implements Serializable {

            public String order_attach_id;
            public OrderDeliveryInfo store_list;
            public ArrayList<OrderGoodsItem2> order_goods_evaluate = new ArrayList<>();
            public String has_refund;
            public String store_id;
        }
    }
}
