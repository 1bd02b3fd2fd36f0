package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券物品
 */
public class CouponItem extends BaseItem
{
    /**
     * coupon_id:int, 优惠券id
     * title:string, 名称
     * price:float, 金额
     * integral: int, 积分
     * classify_id: String 适应范围 0 全平台可用 1 部分类目
     */
    public String classify_id;
    public String coupon_id;
    public String title;
    /**
     * price is kept as a string here.
     */
    public String price;
    public long distance_start_time;
    /**
     * exchange_num: integer, 已兑换数
     * total_num: integer, 总兑换数
     */
    public int state;
    public String integral;
    /**
     * Both counts start at 0, so code dividing exchange_num by total_num has to handle a zero
     * total.
     */
    public int exchange_num;
    public int total_num;
    public String type;
    public String file = "";
    /*
     * 会员状态
     */
    public String member_state;
    /*
    限制价格
     */
    public String actual_price;
    /*
    使用范围
     */

    public List<String> list = new ArrayList<>();
}
