/*
 * order_attach_status and distribution_type are ints defaulting to 0; every other field is a
 * string starting null. OrderGoodsItem keeps order_attach_status as a string.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 配件个体物品
 */
public class OrderAttachItem extends BaseItem
{
    public String order_attach_id;
    public int order_attach_status;
    public String file;
    public String goods_name;
    public String attr;
    public String order_goods_id;
    public String order_goods_refund_id;
    public String status;
    public int distribution_type;
    public String phone;
}
