/*
 * Holds one goods line with the flags isGet and isSend, both false by default. type defaults to
 * "1", and the class is Serializable so it can be passed whole.
 */
package com.lc.heartlian.entity;

import java.io.Serializable;

public class RefundItemData implements Serializable {
    public String file;
    public String goods_name;
    public String attr;
    public boolean isGet;
    public boolean isSend;

    public String order_goods_id;
    public String status;
    public int distribution_type;

    public String type = "1";
}
