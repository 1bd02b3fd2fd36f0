/*
 * Holds a code, a goods_num count and a single ResultBean. That result carries shop info, a hits
 * string, a title and goods that reuse HotDetailsBean's GoodsBean type. goods starts empty, while
 * result and shop start null.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class ShopDynamicDetail {

    public int code;
    public ResultBean result;
    public int goods_num;

    public class ResultBean {

        public ShopBean shop;
        public String hits;
        public String title;
        public List<HotDetailsBean.ResultBean.GoodsBean> goods = new ArrayList<>();

        public class ShopBean {

            public String logo;
            public String store_name;
            public String state;

        }
    }
}
