/*
 * Refund row fields, all strings; thumb starts empty and the rest start null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class RefundItem2 extends BaseItem {

    public RefundItem2() {
        thumb = "";
    }

    public String title;
    public String number;
    public String time;
    public String no;
    public String money;
    public String attr;
    public String reason;
    public String thumb;
}
