/*
 * Models a nested response: a status code, a message string and one DataBean payload, which fans
 * out into lists of nested static bean types, one type per section. No method computes anything.
 * Each getter returns the stored reference and each setter replaces it, so a list handed out by a
 * getter is the same object the bean keeps, and a change made through it is seen by every holder
 * of that reference. Nothing is validated or defaulted. Reference fields start as null, int and
 * double fields as 0, and the one boolean as false until a setter or a direct field write assigns
 * them. The setters have no order requirement between them.
 */
package com.lc.heartlian.entity;

import java.util.List;

/**
 * Top-level holder; it has no constructor, so the implicit no-argument one leaves every field at
 * its Java default until setters are called.
 */
public class HomeDataBean {

    /**
     * An unset code reads as 0, so a caller cannot tell an unset code from an explicit 0.
     */
    private int code;
    /**
     * Null until setData runs, so a chain such as getData().getNav() throws NullPointerException
     * when the payload was never assigned.
     */
    private DataBean data;
    /**
     * Null when never set; nothing here ties message to a particular code value.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups every section of the payload. Each list field may independently be null, empty or
     * filled, so a consumer has to handle each section on its own rather than assume they come
     * together.
     */
    public static class DataBean {
        /**
         * banner is the only public field in DataBean and has no getter or setter, so it is read
         * and written directly. Its element type HomeBannerDataItem is not nested here, unlike
         * every other element type in this class.
         */
        public List<HomeBannerDataItem> banner;
        private List<AdvListBean> adv_list;
        private List<BigListBean> big_list;
        private List<ClassListBean> class_list;
        private List<HotListBean> hot_list;
        private InfoBean info;
        private List<LimitBean> limit;
        private List<NavBean> nav;
        private List<NewListBean> new_list;
        /**
         * parameter is the only plain String directly in DataBean, carried next to the lists; no
         * code in this class parses or checks it.
         */
        private String parameter;
        private List<PopularityBean> popularity;
        private List<RecommendListBean> recommend_list;
        private SetBean set;
        private List<WordListBean> word_list;

        /**
         * Every getter in these beans returns the stored object itself, not a copy. For example,
         * calling getAdv_list().clear() empties the list this bean holds.
         */
        public List<AdvListBean> getAdv_list() {
            return adv_list;
        }

        public List<BigListBean> getBig_list() {
            return big_list;
        }

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public List<HotListBean> getHot_list() {
            return hot_list;
        }

        public InfoBean getInfo() {
            return info;
        }

        public List<LimitBean> getLimit() {
            return limit;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public List<NewListBean> getNew_list() {
            return new_list;
        }

        public String getParameter() {
            return parameter;
        }

        public List<PopularityBean> getPopularity() {
            return popularity;
        }

        public List<RecommendListBean> getRecommend_list() {
            return recommend_list;
        }

        public SetBean getSet() {
            return set;
        }

        public List<WordListBean> getWord_list() {
            return word_list;
        }

        /**
         * Every setter stores the given reference as is, including null, and keeps no copy, so a
         * later change to the caller's list also shows up through this bean.
         */
        public void setAdv_list(List<AdvListBean> adv_list) {
            this.adv_list = adv_list;
        }

        public void setBig_list(List<BigListBean> big_list) {
            this.big_list = big_list;
        }

        public void setClass_list(List<ClassListBean> class_list) {
            this.class_list = class_list;
        }

        public void setHot_list(List<HotListBean> hot_list) {
            this.hot_list = hot_list;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setLimit(List<LimitBean> limit) {
            this.limit = limit;
        }

        public void setNav(List<NavBean> nav) {
            this.nav = nav;
        }

        public void setNew_list(List<NewListBean> new_list) {
            this.new_list = new_list;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public void setPopularity(List<PopularityBean> popularity) {
            this.popularity = popularity;
        }

        public void setRecommend_list(List<RecommendListBean> recommend_list) {
            this.recommend_list = recommend_list;
        }

        public void setSet(SetBean set) {
            this.set = set;
        }

        public void setWord_list(List<WordListBean> word_list) {
            this.word_list = word_list;
        }

        /**
         * One entry of adv_list. type is a bare int and no constant or enum here names its values,
         * so any branching on it is done by the code reading the bean.
         */
        public static class AdvListBean {
            private int adv_id;
            private String content;
            /**
             * file holds a String with no format check, as do the file fields in the sibling
             * beans.
             */
            private String file;
            private String title;
            private int type;

            public int getAdv_id() {
                return adv_id;
            }

            public String getContent() {
                return content;
            }

            public String getFile() {
                return file;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setAdv_id(int adv_id) {
                this.adv_id = adv_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * BigListBean, NewListBean and WordListBean have the same two fields, file and goods_id,
         * but are distinct types. A value of one cannot be passed where another is expected; it
         * has to be copied field by field.
         */
        public static class BigListBean {
            private String file;
            /**
             * goods_id is an int that is 0 when unset, so 0 cannot be told apart from a real id of
             * 0.
             */
            private int goods_id;

            public String getFile() {
                return file;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }
        }

        /**
         * Pairs one AdvBean with a list of GoodsListBean entries for one goods_classify_id.
         */
        public static class ClassListBean {
            /**
             * Null when never set. adv_id below is kept separately from adv.getAdv_id(), and
             * nothing here keeps the two values equal.
             */
            private AdvBean adv;
            private int adv_id;
            private int goods_classify_id;
            /**
             * May be null or empty independently of adv; a holder with an adv and no goods is
             * representable.
             */
            private List<GoodsListBean> goods_list;

            public AdvBean getAdv() {
                return adv;
            }

            public int getAdv_id() {
                return adv_id;
            }

            public int getGoods_classify_id() {
                return goods_classify_id;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setAdv(AdvBean adv) {
                this.adv = adv;
            }

            public void setAdv_id(int adv_id) {
                this.adv_id = adv_id;
            }

            public void setGoods_classify_id(int goods_classify_id) {
                this.goods_classify_id = goods_classify_id;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * A fuller record than AdvListBean. It repeats adv_id, content, file, title and type,
             * and adds position, client, hit, sort, status and time fields.
             */
            public static class AdvBean {
                private int adv_id;
                private int adv_position_id;
                private int client;
                private String content;
                /**
                 * create_time and update_time are Strings, and no parsing or ordering between them
                 * is done here.
                 */
                private String create_time;
                /**
                 * delete_time, end_time and start_time are typed Object, so any value can be
                 * stored in them. A reader has to check the runtime type before use, since a cast
                 * to the wrong type throws ClassCastException.
                 */
                private Object delete_time;
                private Object end_time;
                private String file;
                private int hits;
                /**
                 * sort and hits are plain ints with no range check; negative values are stored as
                 * given.
                 */
                private int sort;
                private Object start_time;
                /**
                 * status is a bare int; no constants here define which values are valid.
                 */
                private int status;
                private String title;
                private int type;
                private String update_time;

                public int getAdv_id() {
                    return adv_id;
                }

                public int getAdv_position_id() {
                    return adv_position_id;
                }

                public int getClient() {
                    return client;
                }

                public String getContent() {
                    return content;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public Object getDelete_time() {
                    return delete_time;
                }

                public Object getEnd_time() {
                    return end_time;
                }

                public String getFile() {
                    return file;
                }

                public int getHits() {
                    return hits;
                }

                public int getSort() {
                    return sort;
                }

                public Object getStart_time() {
                    return start_time;
                }

                public int getStatus() {
                    return status;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setAdv_id(int adv_id) {
                    this.adv_id = adv_id;
                }

                public void setAdv_position_id(int adv_position_id) {
                    this.adv_position_id = adv_position_id;
                }

                public void setClient(int client) {
                    this.client = client;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setDelete_time(Object delete_time) {
                    this.delete_time = delete_time;
                }

                public void setEnd_time(Object end_time) {
                    this.end_time = end_time;
                }

                public void setFile(String file) {
                    this.file = file;
                }

                public void setHits(int hits) {
                    this.hits = hits;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setStart_time(Object start_time) {
                    this.start_time = start_time;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }
            }

            /**
             * One goods entry inside a ClassListBean. The prices are Strings, so arithmetic or
             * comparison on them needs parsing first. For example, "9.90" compared as text sorts
             * after "10.00".
             */
            public static class GoodsListBean {
                /**
                 * cut_price, group_price, shop_price and time_limit_price can be null
                 * independently of one another and of the is_ flags.
                 */
                private String cut_price;
                private String file;
                private int goods_id;
                private String goods_name;
                private String group_price;
                /**
                 * The four is_ fields are ints rather than booleans. Each is 0 when unset, and
                 * nothing limits them to 0 or 1.
                 */
                private int is_bargain;
                private int is_group;
                private int is_limit;
                private int is_vip;
                private String shop_price;
                private String time_limit_price;

                public String getCut_price() {
                    return cut_price;
                }

                public String getFile() {
                    return file;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGroup_price() {
                    return group_price;
                }

                public int getIs_bargain() {
                    return is_bargain;
                }

                public int getIs_group() {
                    return is_group;
                }

                public int getIs_limit() {
                    return is_limit;
                }

                public int getIs_vip() {
                    return is_vip;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public String getTime_limit_price() {
                    return time_limit_price;
                }

                public void setCut_price(String cut_price) {
                    this.cut_price = cut_price;
                }

                public void setFile(String file) {
                    this.file = file;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setGroup_price(String group_price) {
                    this.group_price = group_price;
                }

                public void setIs_bargain(int is_bargain) {
                    this.is_bargain = is_bargain;
                }

                public void setIs_group(int is_group) {
                    this.is_group = is_group;
                }

                public void setIs_limit(int is_limit) {
                    this.is_limit = is_limit;
                }

                public void setIs_vip(int is_vip) {
                    this.is_vip = is_vip;
                }

                public void setShop_price(String shop_price) {
                    this.shop_price = shop_price;
                }

                public void setTime_limit_price(String time_limit_price) {
                    this.time_limit_price = time_limit_price;
                }
            }
        }

        /**
         * One entry of hot_list. article_id is a String here, while goods ids in most sibling
         * beans are ints.
         */
        public static class HotListBean {
            private String article_id;
            private String title;

            public String getArticle_id() {
                return article_id;
            }

            public String getTitle() {
                return title;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Holds two counters that sit outside the lists; both read 0 when the payload never set
         * them.
         */
        public static class InfoBean {
            private int cart_number;
            private int discount;

            public int getCart_number() {
                return cart_number;
            }

            public int getDiscount() {
                return discount;
            }

            public void setCart_number(int cart_number) {
                this.cart_number = cart_number;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }
        }

        /**
         * One interval of the limit section, with its own goods in list, a name, an id and two int
         * time values.
         */
        public static class LimitBean {
            /**
             * count_down is an int and is only stored here; nothing in this class decrements or
             * refreshes it.
             */
            private int count_down;
            /**
             * end_time is an int here but an Object in AdvBean, so code handling both has to
             * convert one of them.
             */
            private int end_time;
            private String interval_name;
            /**
             * isSelect is the only boolean in these beans, and nothing else in this class reads
             * it. Its accessors are isSelect() and setSelect(boolean), with the setter dropping
             * the "is" prefix. Code that builds accessor names from the field name must use those
             * exact names.
             */
            private boolean isSelect;
            private int limit_interval_id;
            /**
             * Null until setList runs; an interval with no goods can hold either null or an empty
             * list.
             */
            private List<ListBean> list;

            public int getCount_down() {
                return count_down;
            }

            public int getEnd_time() {
                return end_time;
            }

            public String getInterval_name() {
                return interval_name;
            }

            public int getLimit_interval_id() {
                return limit_interval_id;
            }

            public List<ListBean> getList() {
                return list;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setCount_down(int count_down) {
                this.count_down = count_down;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setInterval_name(String interval_name) {
                this.interval_name = interval_name;
            }

            public void setLimit_interval_id(int limit_interval_id) {
                this.limit_interval_id = limit_interval_id;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * The parameter is named select, not isSelect, so the plain assignment writes the
             * field without needing this.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * One goods entry of a LimitBean interval. available_sale and exchange_num are doubles
             * while the prices beside them are Strings. An unset double reads 0.0, the same as a
             * real zero.
             */
            public static class ListBean {
                private double available_sale;
                private double exchange_num;
                private String file;
                private int goods_id;
                private String goods_name;
                /**
                 * shop_price and time_limit_price are kept as text with no numeric check, as in
                 * GoodsListBean.
                 */
                private String shop_price;
                private String time_limit_price;

                public double getAvailable_sale() {
                    return available_sale;
                }

                public double getExchange_num() {
                    return exchange_num;
                }

                public String getFile() {
                    return file;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public String getTime_limit_price() {
                    return time_limit_price;
                }

                public void setAvailable_sale(double available_sale) {
                    this.available_sale = available_sale;
                }

                public void setExchange_num(double exchange_num) {
                    this.exchange_num = exchange_num;
                }

                public void setFile(String file) {
                    this.file = file;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setShop_price(String shop_price) {
                    this.shop_price = shop_price;
                }

                public void setTime_limit_price(String time_limit_price) {
                    this.time_limit_price = time_limit_price;
                }
            }
        }

        /**
         * One entry of the nav list: an image string, two text strings and an int type whose
         * values are not named here.
         */
        public static class NavBean {
            private String img;
            private String name;
            private String title;
            private int type;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Same two fields as BigListBean and WordListBean. goods_id is an int and reads 0 when
         * unset.
         */
        public static class NewListBean {
            private String file;
            private int goods_id;

            public String getFile() {
                return file;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }
        }

        /**
         * Unlike GoodsListBean and RecommendListBean, every field here is a String, including
         * goods_id, store_id, sales_volume, shop and the is_ flags. Moving a value between these
         * types needs conversion; for example, an int goods_id 42 becomes the String "42", and
         * Integer.parseInt("") throws NumberFormatException.
         */
        public static class PopularityBean {
            private String cut_price;
            private String file;
            private String goods_id;
            private String goods_name;
            private String group_price;
            /**
             * The is_ flags are text here. A reader comparing them with "1" uses equals; == on
             * Strings compares references.
             */
            private String is_bargain;
            private String is_group;
            private String is_limit;
            private String is_vip;
            /**
             * sales_volume is a String here but an int in RecommendListBean.
             */
            private String sales_volume;
            /**
             * shop is a String here but an int in RecommendListBean, so the same key is read
             * differently depending on which bean holds it.
             */
            private String shop;
            private String shop_price;
            private String store_id;
            private String store_name;
            private String time_limit_price;
            private String title;

            public String getCut_price() {
                return cut_price;
            }

            public String getFile() {
                return file;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGroup_price() {
                return group_price;
            }

            public String getIs_bargain() {
                return is_bargain;
            }

            public String getIs_group() {
                return is_group;
            }

            public String getIs_limit() {
                return is_limit;
            }

            public String getIs_vip() {
                return is_vip;
            }

            public String getSales_volume() {
                return sales_volume;
            }

            public String getShop() {
                return shop;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getTime_limit_price() {
                return time_limit_price;
            }

            public String getTitle() {
                return title;
            }

            public void setCut_price(String cut_price) {
                this.cut_price = cut_price;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGroup_price(String group_price) {
                this.group_price = group_price;
            }

            public void setIs_bargain(String is_bargain) {
                this.is_bargain = is_bargain;
            }

            public void setIs_group(String is_group) {
                this.is_group = is_group;
            }

            public void setIs_limit(String is_limit) {
                this.is_limit = is_limit;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            public void setSales_volume(String sales_volume) {
                this.sales_volume = sales_volume;
            }

            public void setShop(String shop) {
                this.shop = shop;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setTime_limit_price(String time_limit_price) {
                this.time_limit_price = time_limit_price;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * The widest goods record in this class. It nests attribute groups as AttrBean and tags as
         * TagEntity, and adds stock, freight, group, limit and store fields to the goods fields
         * shared with GoodsListBean.
         */
        public static class RecommendListBean {
            private int attr_type_id;
            /**
             * Each AttrBean in this list carries its own goods_attr values. The list may be null
             * when never set.
             */
            private List<AttrBean> attribute_list;
            private String cart_file;
            private String cut_price;
            private String file;
            /**
             * freight_status, limit_state and attr_type_id are bare ints; no constants here define
             * their values.
             */
            private int freight_status;
            private int goods_classify_id;
            private int goods_id;
            private String goods_name;
            /**
             * goods_number is an int while group_num below is a String, so the two cannot be
             * compared without parsing group_num.
             */
            private int goods_number;
            private String group_num;
            private String group_price;
            private int is_bargain;
            private int is_group;
            private int is_limit;
            private int is_vip;
            private int limit_state;
            /**
             * market_price is a String like the other prices, with no check that it relates to
             * shop_price.
             */
            private String market_price;
            /**
             * relevaTagList is the one camelCase field among snake_case ones. Its accessors are
             * getRelevaTagList and setRelevaTagList, spelled exactly as the field.
             */
            private List<TagEntity> relevaTagList;
            private int sales_volume;
            private int shop;
            private String shop_price;
            /**
             * store_id is an int here but a String in PopularityBean.
             */
            private int store_id;
            private String store_name;
            private String time_limit_price;

            public int getAttr_type_id() {
                return attr_type_id;
            }

            public List<AttrBean> getAttribute_list() {
                return attribute_list;
            }

            public String getCart_file() {
                return cart_file;
            }

            public String getCut_price() {
                return cut_price;
            }

            public String getFile() {
                return file;
            }

            public int getFreight_status() {
                return freight_status;
            }

            public int getGoods_classify_id() {
                return goods_classify_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getGoods_number() {
                return goods_number;
            }

            public String getGroup_num() {
                return group_num;
            }

            public String getGroup_price() {
                return group_price;
            }

            public int getIs_bargain() {
                return is_bargain;
            }

            public int getIs_group() {
                return is_group;
            }

            public int getIs_limit() {
                return is_limit;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public int getLimit_state() {
                return limit_state;
            }

            public String getMarket_price() {
                return market_price;
            }

            public List<TagEntity> getRelevaTagList() {
                return relevaTagList;
            }

            public int getSales_volume() {
                return sales_volume;
            }

            public int getShop() {
                return shop;
            }

            public String getShop_price() {
                return shop_price;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getTime_limit_price() {
                return time_limit_price;
            }

            public void setAttr_type_id(int attr_type_id) {
                this.attr_type_id = attr_type_id;
            }

            public void setAttribute_list(List<AttrBean> attribute_list) {
                this.attribute_list = attribute_list;
            }

            public void setCart_file(String cart_file) {
                this.cart_file = cart_file;
            }

            public void setCut_price(String cut_price) {
                this.cut_price = cut_price;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setFreight_status(int freight_status) {
                this.freight_status = freight_status;
            }

            public void setGoods_classify_id(int goods_classify_id) {
                this.goods_classify_id = goods_classify_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_number(int goods_number) {
                this.goods_number = goods_number;
            }

            public void setGroup_num(String group_num) {
                this.group_num = group_num;
            }

            public void setGroup_price(String group_price) {
                this.group_price = group_price;
            }

            public void setIs_bargain(int is_bargain) {
                this.is_bargain = is_bargain;
            }

            public void setIs_group(int is_group) {
                this.is_group = is_group;
            }

            public void setIs_limit(int is_limit) {
                this.is_limit = is_limit;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public void setLimit_state(int limit_state) {
                this.limit_state = limit_state;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public void setRelevaTagList(List<TagEntity> relevaTagList) {
                this.relevaTagList = relevaTagList;
            }

            public void setSales_volume(int sales_volume) {
                this.sales_volume = sales_volume;
            }

            public void setShop(int shop) {
                this.shop = shop;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setTime_limit_price(String time_limit_price) {
                this.time_limit_price = time_limit_price;
            }

            /**
             * One attribute group: attr_id and attr_name plus its values in goods_attr, with every
             * id held as a String.
             */
            public static class AttrBean {
                private String attr_id;
                private String attr_name;
                /**
                 * Null until set. An attribute group with no values can hold null or an empty
                 * list, and readers have to allow for both.
                 */
                private List<GoodsAttrsBean> goods_attr;

                public String getAttr_id() {
                    return attr_id;
                }

                public String getAttr_name() {
                    return attr_name;
                }

                public List<GoodsAttrsBean> getGoods_attr() {
                    return goods_attr;
                }

                public void setAttr_id(String attr_id) {
                    this.attr_id = attr_id;
                }

                public void setAttr_name(String attr_name) {
                    this.attr_name = attr_name;
                }

                public void setGoods_attr(List<GoodsAttrsBean> goods_attr) {
                    this.goods_attr = goods_attr;
                }

                /**
                 * One attribute value. It repeats its group's attr_id, and nothing here checks
                 * that the value matches the enclosing AttrBean's attr_id.
                 */
                public static class GoodsAttrsBean {
                    private String attr_id;
                    private String attr_value;
                    /**
                     * goods_attr_id is a String with no uniqueness check, so two values with the
                     * same id can sit in one goods_attr list.
                     */
                    private String goods_attr_id;

                    public String getAttr_id() {
                        return attr_id;
                    }

                    public String getAttr_value() {
                        return attr_value;
                    }

                    public String getGoods_attr_id() {
                        return goods_attr_id;
                    }

                    public void setAttr_id(String attr_id) {
                        this.attr_id = attr_id;
                    }

                    public void setAttr_value(String attr_value) {
                        this.attr_value = attr_value;
                    }

                    public void setGoods_attr_id(String goods_attr_id) {
                        this.goods_attr_id = goods_attr_id;
                    }
                }
            }

            /**
             * Links one tag to one goods entry through tag_id, goods_id and tag_bind_goods_id. All
             * three are Strings, unlike the int goods_id of the enclosing RecommendListBean.
             */
            public static class TagEntity {
                private String content;
                private String goods_id;
                /**
                 * name and content are both free text, and nothing here requires either one to be
                 * present.
                 */
                private String name;
                private String tag_bind_goods_id;
                private String tag_id;

                public String getContent() {
                    return content;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getName() {
                    return name;
                }

                public String getTag_bind_goods_id() {
                    return tag_bind_goods_id;
                }

                public String getTag_id() {
                    return tag_id;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTag_bind_goods_id(String tag_bind_goods_id) {
                    this.tag_bind_goods_id = tag_bind_goods_id;
                }

                public void setTag_id(String tag_id) {
                    this.tag_id = tag_id;
                }
            }
        }

        /**
         * popup_adv_status is a String rather than a boolean, so a reader has to compare text;
         * nothing here restricts which values it can take.
         */
        public static class SetBean {
            private String popup_adv_status;
            /**
             * template is only stored as text, and no code in this class selects anything by it.
             */
            private String template;

            public String getPopup_adv_status() {
                return popup_adv_status;
            }

            public String getTemplate() {
                return template;
            }

            public void setPopup_adv_status(String popup_adv_status) {
                this.popup_adv_status = popup_adv_status;
            }

            public void setTemplate(String template) {
                this.template = template;
            }
        }

        /**
         * Same shape as BigListBean and NewListBean. goods_id is an int defaulting to 0 and file
         * is unchecked text.
         */
        public static class WordListBean {
            private String file;
            private int goods_id;

            public String getFile() {
                return file;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }
        }
    }
}
