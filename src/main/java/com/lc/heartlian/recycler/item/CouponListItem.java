/*
 * Holds store_id, goods_classify_id and a list of CouponEntry objects, each carrying one coupon's
 * times, prices, counts and state codes.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class CouponListItem extends BaseItem {
    public String store_id;
    public String goods_classify_id;
    public List<CouponEntry> list = new ArrayList<>();

    /**
     * Non-static inner class: an entry can only be created through a CouponListItem instance, as
     * outer.new CouponEntry().
     */
    public class CouponEntry extends BaseItem {
        public String end_time;
        public String start_time;
        public String full_subtraction_price;
        public String coupon_id;
        /**
         * total_num and exchange_num are ints starting at 0, while the price and time fields are
         * Strings.
         */
        public int total_num;
        public int exchange_num;
        public String title;
        // 1：未开始领取；2：正在进行; 3：结束
        public String state;
        public boolean isChoose;
        public String actual_price;
        /**
         * get_count and limit_num are ints defaulting to 0, and isChoose defaults to false.
         */
        public int get_count;
        public int limit_num;
        public String store_id;
        public String goods_classify_id;
        //会员等级限制
        /**
         * 0 不限制
         * 1 排除等级
         */
        public String member_state;


    }
}
