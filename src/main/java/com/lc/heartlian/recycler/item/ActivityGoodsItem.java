package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 活动商品物品
 */
public class ActivityGoodsItem extends BaseItem
{
    /**
     * store_name	string	Y	商品描述
     * time_limit_price	string	Y	限时价
     * cut_price	string	Y	砍价活动底价
     * group_price	string	Y	拼团活动团价
     * sales_volume	string	Y	销售量
     */
    public String group_price;
    public String cut_price;
    public String time_limit_price;
    public String sales_volume;
    /**
     * Both flags are strings, so they are compared as text rather than as booleans.
     */
    public String is_group;
    public String is_bargain;

    /**
     *
     * type    string    Y    分类 1新人专享 2直推专享 3满赠专享 4优惠劵 9首页banner
     * file    string    N    链接图片
     * adv_id    string    N    跳转至秒杀活动列表（秒杀interval_id）或者优惠券活动列表（优惠券匹配类型）
     * title    string    N    首页banner title
     * content    string    Y    '活动活动描述
     * shop    string    Y    历史交易信息店铺
     * shop_price    string    Y    历史交易信息物品
     * is_limit    string    Y    限时价使用条件 1.小于 2.大于
     * is_bargain    string    Y    0不是砍价商品
     * is_group    string    Y    0不是拼团商品
     */
    public String type = "4";
    /**
     * Apart from type and sales, these fields start as empty strings, so none is null until
     * reassigned.
     */
    public String file = "";
    public String adv_id = "";
    public String title = "";
    public String store_name = "";
    public String sales = "0";
    public String content = "";
    public String shop = "";
    public String shop_price = "";
    public String is_limit = "";
}
