/*
 * A row for a group-buy goods entry: activity, goods and order ids, name, single price, group
 * size, image and status, all kept as strings.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class GroupGoodsItem extends BaseItem {
    /**
     * 拼团活动id
     */
    public String group_activity_id;
    /**
     * 商品id
     */
    public String goods_id;
    /**
     * 拼团活动订单关联id
     */
    public String group_activity_attach_id;
    /**
     * 商品名称
     */
    public String goods_name;
    public String single_price;
    public String group_num;
    public String file;
    public String status;
    public String order_attach_id;
}
