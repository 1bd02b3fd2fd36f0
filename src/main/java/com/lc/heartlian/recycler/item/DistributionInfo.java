/*
 * Distribution details for a list row; every field, including the flags and money amounts, is kept
 * as a string.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class DistributionInfo extends BaseItem {
    public String is_distributor;
    public String distribution_is_open;
    public String distribution_id;
    public String is_distribution;
    public String distribution_accumulative;
    public String distribution_accumulative_price;
    public String distri_money;
}
