/*
 * Coupon data built on GoodsItem, so every instance must be created from a ShopItem handed to
 * super; all its own fields, prices included, are Strings.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.adapter.ShopItem;

public class CouponItem2 extends GoodsItem {
    //是否为手机闪购专享 0:不是 1:是
    public String type;
    public String title;
//    1店铺 2平台
    public String couponType;
    public String start_time;
    public String end_time;
    public String actual_price;
    public String id;
    public String store_id;
    public String classify_id;
    public String price;
    public String collect_id;

    /**
     * The ShopItem goes straight to GoodsItem's constructor; none of the fields declared here is
     * set from it.
     */
    public CouponItem2(ShopItem shopItem) {
        super(shopItem);
    }
}
