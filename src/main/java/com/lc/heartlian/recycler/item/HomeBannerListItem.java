/*
 * Same single field as BannerSectionItem, an initially empty list of ActivityGoodsItem entries.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表物品
 */
public class HomeBannerListItem extends BaseItem
{
    public List<ActivityGoodsItem> homeBanenerItems = new ArrayList<>();
}
