/*
 * A flat product-detail record of public fields. Most strings start null; is_distribution and
 * is_distributor default to "0", and group_activity_id, cut_activity_id and products_id default to
 * the empty string. is_bargain, is_group and is_limit are Java booleans that default to false.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class GoodDetailItem extends BaseItem {
    //商品标题
    public String title;
    //商品图片，字符串，多张图片以｜来分割
    public String image;
    //商品编号
    public String good_id;
    //市场价格
    public String market_price;
    //活动活动折扣
    public String member_price;
    //普通用户会员返利
    public String discount;
    //会员活动价
    public String normalPrice;
    //商品库存
    public String goods_number;
    //商品销量
    public String sale;
    //限购商品限时价
    public String time_limit_price;
    //限时价购买数量
    public String limit_sales_volume;
    //历史交易信息物品
    public String shop_price;
    //分销商品类型0不是/1自营商品
    public String is_distribution = "0";
    //是否是分销员1是/0不是
    public String is_distributor = "0";
    //分销活动单买折扣
    public String distribution_accumulative;
    //分销自己供应商品价格
    public String distribution_accumulative_price;
    //活动连接/0默认
    public String app_goods_code_file;
    //分销活动连接/0默认
    public String app_distribution_code_file;
    //拼团共几人
    public String group_num;
    //拼团商品价格
    public String group_price;
    //拼团成功人数
    public String group_success_num;
    //砍价商品价格
    public String cut_price;
    //砍价活动成功次数
    public String cut_success_num;
    //会员折扣新加
    public String is_vip;
    //商品拼团活动id/0默认
    public String group_activity_id = "";
    //商品砍价活动id/0默认
    public String cut_activity_id = "";
    //砍价是否过期0/1
    public boolean is_bargain;
    //拼团是否过期0/1
    public boolean is_group;
    //限购是否过期0/1
    public boolean is_limit;
    //来自哪个频道1/2
    public String comeType;
    /**
     * Empty-string default, like the two activity ids above.
     */
    public String products_id = "";
    public String store_id;

    /**
     * store_name and store_id start null, unlike products_id.
     */
    public String store_name;

    /**
     * Same three flags as OrderSummaryItem, false by default.
     */
    public boolean is_shop;
    public boolean is_city;
    public boolean is_express;
    public String city;
    public String province;
    /**
     * The four int counts and continue_time below start at 0 rather than null.
     */
    public int limitup_number;
    public int limit_number;

    public int limit_purchase;
    public int limit_purchase_used;

    public long continue_time;
}
