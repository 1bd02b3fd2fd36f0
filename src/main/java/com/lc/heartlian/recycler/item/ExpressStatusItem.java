package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * Holds one express status entry; every field is a String except type, an int that starts at 0.
 */
public class ExpressStatusItem extends BaseItem {
    public String title;
    public String file;
    public String describe;
    public String date_time;
    public String jump_state;

    public String express_value;

    public String express_number;

    public int type;//1联系客服
    public String attach_id;
}
