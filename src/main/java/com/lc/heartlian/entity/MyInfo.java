/*
 * Flat personal-center snapshot: one int code and String fields for balances, collection counts,
 * distribution state and profile data. Because the numeric values are Strings, arithmetic or
 * comparison needs parsing first. No serialVersionUID is declared, so the default one is computed
 * from the class shape and changes with its fields.
 */
package com.lc.heartlian.entity;

import java.io.Serializable;

public class MyInfo implements Serializable {

    public int code;
    public String usable_money;
    public String coupon;
    public String red_packet;
    public String nickname;
    public String avatar;
    public String phone;
    public String collect_goods;
    public String collect_store;
    public String collect_article;
    public String record_goods;
    public String pay_points;
    public String rank_points;
    public String distribution_status;
    public String distribution_id;
    public String distribution_title;
    public String information;
    public String distribution_superior;
    public String in_state;
    public String distribution_level;
    public String level_pos;
    public String mark_alias;
    public String rank_img;
    public String parameter;

}
