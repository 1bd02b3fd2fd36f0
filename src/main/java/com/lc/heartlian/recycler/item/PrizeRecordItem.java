/*
 * Holds one prize record; status uses the codes noted above it, and every field, create_time
 * included, is a String.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class PrizeRecordItem extends BaseItem{

    public String goods_type;
    public String prize_title;
//    奖品发放状态 0:未发放 1:已发放
    public String status;
    public String order_id;
    public String create_time;
    public String express_number;
    public String express_value;
    public String file;


}
