package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 订单商品物品
 */
public class OrderGoodsItem extends BaseItem
{
    /**
     * order_goods_id  string 是 订单商品表id
     * goods_name  string 是 商品名称
     * status  string 是 退货状态 0 退货中 1同意 2拒绝 3客户发货 4商家确认收货 5已完成
     * order_goods_status  string 是 商品状态 1已完成 2已取消 4退货中 5退货审核中 6商家已确认收货 7退款中 8已退款
     * file  string 是 商品图片
     * attr	string	是	规格
     * order_goods_refund_id	string	是	退货id
     * order_attach_id	string	是	配件
     * order_attach_status	string	是	配件状态：1已完成 2已取消 4退货中 5退货审核中 6商家已确认收货 7退款中8已退款
     * distribution_type	int	是	所属的分销类型,1:直推量2:团队推修量3:分销收益4:团队收益
     */
    public String order_goods_id;
    public String goods_name;
    /**
     * status and order_goods_status use separate code tables, and both are strings.
     */
    public String status;
    public String order_goods_status;
    public String file;
    public String attr;
    public String order_goods_refund_id;
    public String order_attach_id;
    public String order_attach_status;
    /**
     * distribution_type is an int starting at 0, which is not one of the listed types 1 to 4.
     */
    public int distribution_type;


}
