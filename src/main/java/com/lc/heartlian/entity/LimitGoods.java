/*
 * One time-limited goods entry: id, name, file and two prices, all held as Strings.
 */
package com.lc.heartlian.entity;

public class LimitGoods {
    public String goods_id;
    public String goods_name;
    public String file;
    public String shop_price;
    public String time_limit_price;
}
