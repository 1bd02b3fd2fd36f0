/*
 * Holds code, message and a data object with a token and profile strings; data starts non-null.
 */
package com.lc.heartlian.entity;

public class AppUsernameLoginBean {
    public int code;
    public String message;
    public DataBean data = new DataBean();

    public class DataBean {

        public String token, member_id, phone, nickname, avatar,in_state;

    }
}
