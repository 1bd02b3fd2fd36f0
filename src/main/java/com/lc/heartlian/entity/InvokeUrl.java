/*
 * Holds a code, a message and a DataBean whose combination starts as an empty string, not null.
 */
package com.lc.heartlian.entity;

public class InvokeUrl {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {
        public String combination = "";
        public String bg_img;
        public String qr_code;
    }
}
