/*
 * Paged list of GroupGoodsItem rows; result starts null, while its data list starts empty.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.GroupGoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageOrderList {

    public ResultBean result;
    public int code;

    public class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<GroupGoodsItem> data = new ArrayList<>();

    }
}
