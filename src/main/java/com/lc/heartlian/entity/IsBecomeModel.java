/*
 * Holds a code, a message and a DataBean of four String fields about distribution status and ids.
 */
package com.lc.heartlian.entity;

public class IsBecomeModel {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String has_distribution;
        public String distribution_id;
        public String is_first_tobe;
        public String has_distributor;
    }
}
