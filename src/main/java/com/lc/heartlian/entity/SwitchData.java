/*
 * Holds thirteen String flags, each defaulting to "0", so a flag never set reads as "0" rather
 * than null. Compare them with equals, not ==.
 */
package com.lc.heartlian.entity;

public class SwitchData {
    public String is_coupon = "0";
    public String is_red_packet = "0";
    public String is_group = "0";
    public String is_cut = "0";
    public String is_limit = "0";
    public String is_sign_in = "0";
    public String is_recharge = "0";
    public String is_ranking = "0";
    public String is_brand = "0";
    public String is_balance = "0";
    public String is_goods_recommend = "0";
    public String is_classify_recommend = "0";
    public String is_customer = "0";
}
