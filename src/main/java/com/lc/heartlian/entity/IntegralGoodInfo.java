/*
 * Points-goods detail as a BaseItem, with status code, message and item fields; advertItem is
 * created up front, so it is not null on a fresh instance.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.MediaItem;
import com.fenrilio.helper.adapter.BaseItem;

public class IntegralGoodInfo extends BaseItem {
    public String message;
    public int code;
    public String integral_name;
    public String add_number;
    public String integral;
    public String price;
    public String url;
    public String id;
    public MediaItem advertItem = new MediaItem();
}
