/*
 * Holds name and a start and end number as strings, plus current and pb, with pb defaulting to 8.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class NumberRangeItem extends BaseItem {
    //请求页
    public String current;
    //显示页数
    public int pb = 8;
    public String name;
    public String startNumber;
    public String endNumber;
}
