/*
 * Paged goods list with a discount, behind getters and setters: NewEndorsementBean holds code,
 * discount, message and a ResultBean, which holds the page counters and DataBean goods rows. Both
 * nested classes are static, and every field is private, so all access goes through the accessors.
 * Unlike the String flags in HotDetailsBean.GoodsBean, the is_ fields here are ints, and an int
 * never assigned reads 0.
 */
package com.lc.heartlian.entity;

import java.util.List;

public class NewEndorsementBean {

    private int code;
    private ResultBean result;
    /**
     * Sits beside result rather than in each row. As an int, it cannot hold a fraction, and an
     * absent value reads 0.
     */
    private int discount;
    private String message;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Returns 0 when discount was never set, the same as an explicit 0.
     */
    public int getDiscount() {
        return discount;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Replaces the whole page; the previous ResultBean is dropped, not merged.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The page counters are ints defaulting to 0; data has no default, so getData may return null.
     */
    public static class ResultBean {

        private int current_page;
        private int per_page;
        private int total;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public int getLast_page() {
            return last_page;
        }

        /**
         * Returns the stored list itself, so adding to it changes this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * Stores the caller's list reference as it is, so later changes the caller makes to that
         * list show up here.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One goods row that mixes int ids and counters with String prices. Prices need parsing
         * before arithmetic: for example, new BigDecimal("59.90").compareTo(new
         * BigDecimal("99.00")) returns -1, showing that shop_price is below market_price.
         */
        public static class DataBean {

            /**
             * An int here but a String in LimitGoods and HotDetailsBean.GoodsBean, so matching
             * rows across them needs String.valueOf or Integer.parseInt.
             */
            private int goods_id;
            private String goods_name;
            private int is_limit;
            private String file;
            private int limit_state;
            private String market_price;
            private String shop_price;
            private int sales_volume;
            private int is_group;
            private int group_num;
            private int is_bargain;
            private String group_price;
            private String cut_price;
            private String time_limit_price;
            private int is_vip;
            private int shop;
            private int attr_type_id;
            /**
             * A primitive int, so a missing count reads 0, the same as a real 0.
             */
            private int goods_number;
            private int freight_status;
            private int is_distribution;
            private int is_distributor;
            private String cart_file;
            private int store_id;
            private String store_name;
            /**
             * Declared as List<?>, so the element type is unknown: callers read items only as
             * Object, and without a cast they can add nothing but null.
             */
            private List<?> attribute_list;

            /**
             * Each getter returns its field unchanged, with no formatting or defaulting beyond the
             * Java defaults.
             */
            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            /**
             * An int flag; when it was never assigned it reads 0, the same as an explicit 0.
             */
            public int getIs_limit() {
                return is_limit;
            }

            public String getFile() {
                return file;
            }

            public int getLimit_state() {
                return limit_state;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getShop_price() {
                return shop_price;
            }

            public int getSales_volume() {
                return sales_volume;
            }

            public int getIs_group() {
                return is_group;
            }

            public int getGroup_num() {
                return group_num;
            }

            public int getIs_bargain() {
                return is_bargain;
            }

            public String getGroup_price() {
                return group_price;
            }

            public String getCut_price() {
                return cut_price;
            }

            public String getTime_limit_price() {
                return time_limit_price;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public int getShop() {
                return shop;
            }

            public int getAttr_type_id() {
                return attr_type_id;
            }

            public int getGoods_number() {
                return goods_number;
            }

            public int getFreight_status() {
                return freight_status;
            }

            public int getIs_distribution() {
                return is_distribution;
            }

            public int getIs_distributor() {
                return is_distributor;
            }

            public String getCart_file() {
                return cart_file;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            /**
             * Returns the wildcard list itself, and its elements come out as Object.
             */
            public List<?> getAttribute_list() {
                return attribute_list;
            }

            /**
             * The setters assign directly, with no range or null checks.
             */
            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setIs_limit(int is_limit) {
                this.is_limit = is_limit;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public void setLimit_state(int limit_state) {
                this.limit_state = limit_state;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setSales_volume(int sales_volume) {
                this.sales_volume = sales_volume;
            }

            public void setIs_group(int is_group) {
                this.is_group = is_group;
            }

            public void setGroup_num(int group_num) {
                this.group_num = group_num;
            }

            public void setIs_bargain(int is_bargain) {
                this.is_bargain = is_bargain;
            }

            public void setGroup_price(String group_price) {
                this.group_price = group_price;
            }

            public void setCut_price(String cut_price) {
                this.cut_price = cut_price;
            }

            public void setTime_limit_price(String time_limit_price) {
                this.time_limit_price = time_limit_price;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public void setShop(int shop) {
                this.shop = shop;
            }

            public void setAttr_type_id(int attr_type_id) {
                this.attr_type_id = attr_type_id;
            }

            public void setGoods_number(int goods_number) {
                this.goods_number = goods_number;
            }

            public void setFreight_status(int freight_status) {
                this.freight_status = freight_status;
            }

            public void setIs_distribution(int is_distribution) {
                this.is_distribution = is_distribution;
            }

            public void setIs_distributor(int is_distributor) {
                this.is_distributor = is_distributor;
            }

            public void setCart_file(String cart_file) {
                this.cart_file = cart_file;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            /**
             * Accepts a list of any element type, since List<?> matches List<String>,
             * List<Integer> and so on.
             */
            public void setAttribute_list(List<?> attribute_list) {
                this.attribute_list = attribute_list;
            }
        }
    }
}
