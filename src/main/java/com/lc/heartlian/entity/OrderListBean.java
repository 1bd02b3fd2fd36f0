/*
 * Holds one page of an order list. ResultBean carries the paging counters and a data list of
 * DataBean orders, and each order has String fields, store info and a goods list. All three levels
 * implement Serializable.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.OrderDeliveryInfo;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean implements Serializable{

    public int code;
    public String message;
    public ResultBean result;

    /**
     * An inner class instance carries a hidden reference to its enclosing object, and Java
     * serialization writes that reference too. OrderListBean must therefore stay Serializable for
     * ResultBean and DataBean to serialize.
     */
    public class ResultBean implements Serializable{

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data;

        public class DataBean implements Serializable{

            public String number;
            public String status;
            public String subtotal_price;
            public String create_time;
            public String order_type;
            public String distribution_type;
            public String group_take;
            public String has_refund;
            public String order_attach_id;
            public String order_attach_number;
            public String store_id;
            public String is_invoice;
            public String express_number;
            public String express_value;
            public String subtotal_freight_price;
            public String dada;
            public OrderDeliveryInfo store_list;
            /**
             * Initialised empty, so an order that is given no goods still yields an empty list
             * rather than null.
             */
            public List<OrderGoodsItem2> order_goods_list = new ArrayList<OrderGoodsItem2>();

        }
    }
}
