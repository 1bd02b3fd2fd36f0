/*
 * Holds one distributor's ids, profile and totals; order_num and total_brokerage are Strings, so
 * any sums need parsing first.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class DistributorItem extends BaseItem {
    public String type;
    public String distribution_id;
    public String member_id;
    public String nickname;
    public String avatar;
    public String order_num;
    public String total_brokerage;
    public String recommend_time;
}
