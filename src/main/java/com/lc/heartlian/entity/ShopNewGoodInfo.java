/*
 * Holds paging counters and a GoodsGroupList created up front, so list is non-null from
 * construction.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.GoodsGroupList;

public class ShopNewGoodInfo {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public GoodsGroupList list = new GoodsGroupList();
}
