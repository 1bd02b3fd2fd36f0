/*
 * Holds one express detail entry; file defaults to an empty string, and the other fields, price
 * included, start null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ExpressDetailItem extends BaseItem {
    public String describe;
    public String file = "";
    public String title;
    public String date_time;
    public String jump_state;
    public String express_value;
    public String express_number;
    public String express_type;
    public String attach_id;
    public String price;
}
