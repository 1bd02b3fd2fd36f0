/*
 * Ids for a goods refund row; distribution_type starts as an empty string and the ids start null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class RefundGoodsItem extends BaseItem {

    public RefundGoodsItem() {
        distribution_type = "";
    }

    public String order_goods_id;
    public String order_goods_refund_id;
    public String store_id;
    public String distribution_type;
}
