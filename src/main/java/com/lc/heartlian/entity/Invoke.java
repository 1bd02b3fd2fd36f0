/*
 * Holds a status code, a message and a DataBean of four String settings that ends with a path.
 */
package com.lc.heartlian.entity;

public class Invoke {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String is_open;
        public String app_click;
        public String wap_click;
        public String path;
    }
}
