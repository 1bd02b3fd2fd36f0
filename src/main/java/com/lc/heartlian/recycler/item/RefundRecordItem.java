/*
 * Refund record fields are strings starting null, except ftime, a long defaulting to 0 alongside
 * the string time.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * 退货记录物品
 */
public class RefundRecordItem extends BaseItem
{
    public String order_goods_refund_number;
    public String money;
    public String time;
    public String status;
    public String channel;
    public String store_name;
    public String store_id;
    public long ftime;
}
