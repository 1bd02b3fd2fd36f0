/*
 * Holds one page of data with paging counters, two single recycler items and two lists of recycler
 * items. Both lists start empty, while the single items start null. Field names do not match their
 * item types, so look up uses by field name.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.GoodsRecommendItem;
import com.lc.heartlian.recycler.item.GroupListItem;
import com.lc.heartlian.recycler.item.LongImageListItem;
import com.lc.heartlian.recycler.item.RecommendGoodsItem;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeInfo {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;

    public RecommendGoodsItem shopBannerItem;
    public GroupListItem shopCouponItem;
    public List<GoodsRecommendItem> shopLongImageItem = new ArrayList<GoodsRecommendItem>();
    public List<LongImageListItem> list = new ArrayList<LongImageListItem>();
}
