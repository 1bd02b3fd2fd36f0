/*
 * Response that adds a list of goods groups to the base code and message. Each group carries a
 * name, date, count, icon and its own list of goods.
 */
package com.lc.heartlian.httpresult;

import com.lc.heartlian.entity.LimitGoods;

import java.util.List;

public class ListHttpResult extends HttpResult {

    public List<GoodsGroup> goodsGroups;

    public class GoodsGroup {
        public String name;

        public String date;

        public int count;

        public String icon;

        public List<LimitGoods> goodsList;
    }
}
