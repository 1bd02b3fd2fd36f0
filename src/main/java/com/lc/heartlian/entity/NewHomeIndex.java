/*
 * Holds a nested response in one object tree. The top level has a status code, several int
 * counters and a template string. A ResultBean holds lists of navigation entries, recommended
 * goods, popular goods, ads, hot articles and per-category goods, plus one limited-time block.
 * Each nested type holds data only, as public fields with no methods, so consumers read the fields
 * directly once something has filled them by name. Every nested type except EncryptBean is a
 * non-static inner class, so each of its instances is tied to an instance of the class that
 * encloses it.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.recycler.item.ActivityGoodsListItem;

import java.util.List;

public class NewHomeIndex {

    public int code;
    /**
     * No field or list in this file is initialised. Each one, including every list inside
     * ResultBean, stays null until something assigns it, so check for null before iterating.
     */
    public ResultBean result;
    public EncryptBean encrypt;
    public int discount;
    public int popup_adv_status;
    public String template;
    public int cart_number;
    public int in_state;

    /**
     * This is a static nested class, so it can be created without a NewHomeIndex instance. Every
     * other nested type in this file needs an enclosing instance.
     */
    public static class EncryptBean {
        public String parameter;
    }

    /**
     * This is an inner class, so code outside NewHomeIndex must create it as index.new
     * ResultBean(). Each instance keeps a hidden reference to that NewHomeIndex.
     */
    public class ResultBean {
        public List<NavBean> nav;
        public List<RecommendListBean> recommend_list;
        public List<PopularityBean> popularity;
        public LimitBean limit;
        public List<AdvListBean> adv_list;
        public List<HotListBean> hot_list;
        /**
         * banner and theme reuse item types from the recycler item package instead of a nested
         * bean here. Their shape is defined in those classes.
         */
        public ActivityGoodsListItem banner;
        public ActivityGoodsItem theme;
        public List<ClassListBean> class_list;

        public class NavBean {
            public String title;
            public String img;
            public String path;
            public int is_lgn;
            public String app_click;
            public String flag;
        }

        /**
         * Prices (shop_price, group_price, cut_price, time_limit_price) are Strings while counts
         * and flags are ints. Any arithmetic on a price must parse it first, for example new
         * BigDecimal(shop_price).
         */
        public class RecommendListBean {
            public int goods_id;
            public String goods_name;
            public String file;
            public String shop_price;
            public int sales_volume;
            public int attr_type_id;
            public int store_id;
            public int goods_number;
            public int freight_status;
            public int goods_classify_id;
            public int shop;
            public String store_name;
            public int is_vip;
            public int is_group;
            public int group_num;
            public String group_price;
            public int is_bargain;
            public String cart_file;
            public String cut_price;
            public int is_limit;
            public String time_limit_price;
            public int limit_state;
            public List<AttributeListBean> attribute_list;

            /**
             * Each attribute carries its values in goods_attr. Each GoodsAttrBean repeats its
             * parent's attr_id, which links a value back to its attribute without walking the
             * tree.
             */
            public class AttributeListBean {
                public int attr_id;
                public String attr_name;
                public List<GoodsAttrBean> goods_attr;

                public class GoodsAttrBean {
                    public int goods_attr_id;
                    public int attr_id;
                    public String attr_value;
                }
            }
        }

        public class PopularityBean {
            public int goods_id;
            public int store_id;
            public String goods_name;
            public String file;
            public StoreBean store;

            public class StoreBean {
                public String store_name;
                public int store_id;
            }
        }

        /**
         * Pairs one TimeBean with the list of goods that share that time block.
         */
        public class LimitBean {
            public TimeBean time;
            public List<ListBean> list;

            public class ListBean {
                public int goods_id;
                public String file;
                public String goods_name;
                public int available_sale;
                public int exchange_num;
                public String shop_price;
                public String time_limit_price;
            }

            public class TimeBean {
                public int limit_interval_id;
                public int count_down;
                public int end_time;
                public String interval_name;
            }
        }

        public class AdvListBean {
            public String file;
            public String title;
            public String content;
            public int adv_id;
            public int type;
        }

        public class HotListBean {
            public int article_id;
            public String title;
        }

        public class BannerBean {
            public String file;
            public String title;
            public String content;
            public int adv_id;
            public int type;
        }

        /**
         * Each category entry pairs one AdvBean with its goods list. adv_id appears both here and
         * inside adv, so the two can be compared when adv is present.
         */
        public class ClassListBean {
            public int goods_classify_id;
            public int adv_id;
            public AdvBean adv;
            public List<GoodsListBean> goods_list;

            public class AdvBean {
                public int adv_id;
                public String file;
                public String title;
            }

            public class GoodsListBean {
                public int goods_id;
                public String file;
                public String goods_name;
                public String shop_price;
            }
        }
    }
}
