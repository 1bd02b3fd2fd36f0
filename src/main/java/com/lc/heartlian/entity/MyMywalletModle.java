/*
 * Wallet balances: a code and a DataBean of four String amounts; data starts null.
 */
package com.lc.heartlian.entity;

public class MyMywalletModle {

    public int code;
    public MywalletData data;

    public class MywalletData {

        public String usable_money;
        public String red_packet;
        public String coupon;
        public String pay_points;
    }
}
