/*
 * Holds code, message, page counters, a stillleft count, two id strings that default to empty, one
 * GroupActivityItem and a list of MixedItemList rows.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.GroupActivityItem;
import com.lc.heartlian.recycler.item.MixedItemList;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {
//    当前拼团商品详情

    public int code;
    public String message;
    public int current_page, per_page, stillleft, total;
    public String group_activity_attach_id = "";
    public String member_id = "";
    public GroupActivityItem collinglItem;
    public List<MixedItemList> list = new ArrayList<>();
}
