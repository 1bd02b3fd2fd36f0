/*
 * Holds a mixed response with code, message and result text, plus two activity ids and an optional
 * DataBean.
 */
package com.lc.heartlian.entity;

public class Info {

    public String avatar;
    public int code;
    public String message, result;

    public String cut_activity_id;
    public String group_activity_attach_id;
    public DataBean data;

    public class DataBean {
        /**
         * Defaults to the string "8" until it is overwritten.
         */
        public String address_id = "8";
        public String order_number;
    }
}
