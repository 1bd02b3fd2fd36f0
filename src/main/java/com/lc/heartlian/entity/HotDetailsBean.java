/*
 * Holds an article detail and the goods linked to it as public fields, nested three deep:
 * HotDetailsBean, then ResultBean, then GoodsBean entries inside ResultBean.goods. Both nested
 * classes are non-static inner classes, so building one with new needs an enclosing instance, and
 * a GoodsBean needs a ResultBean.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsBean {

    public ResultBean result;
    public int code;

    public class ResultBean {

        public String article_id;
        public String title;
        public String web_content;
        public String file;
        public String attention_state;
        /**
         * Starts as an empty list, so size() or iteration needs no null check unless something
         * later assigns null.
         */
        public List<GoodsBean> goods = new ArrayList<>();

        public class GoodsBean {

            public String goods_id;
            public String goods_name;
            public String is_limit;
            public String is_vip;
            public String is_group;
            public String is_bargain;
            public String time_limit_price;
            public String cut_price;
            public String group_price;
            public String file;
            public String market_price;
            public String shop_price;
        }
    }
}
