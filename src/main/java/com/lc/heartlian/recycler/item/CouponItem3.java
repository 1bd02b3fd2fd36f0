package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.adapter.ShopItem;

import java.io.Serializable;

/**
 * Monetary amounts and the time range are kept as strings.
 */
public class CouponItem3 extends GoodsItem implements Serializable {
    public String collect_id;
    /**
     * 优惠券id
     */
    public String id;
    /**
     * 优惠券名字
     */
    public String title;
    /**
     * 满减金额条件
     */
    public String full_subtraction_price;
    /**
     * 优惠金额
     */
    public String actual_price;
    /**
     * 优惠券有效开始时间
     */
    public String start_time;
    /**
     * 优惠券有效结束时间
     */
    public String end_time;


    /**
     * 是否选中
     */
    public boolean isChoose;
    public String type;

    /**
     * Requires the owning ShopItem; isChoose starts false, so a new coupon begins unselected.
     */
    public CouponItem3(ShopItem item) {
        super(item);
    }
}
