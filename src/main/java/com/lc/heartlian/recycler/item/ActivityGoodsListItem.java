/*
 * Groups ActivityGoodsItem entries under one BaseItem; the public list starts empty.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表物品
 */
public class ActivityGoodsListItem extends BaseItem
{
    public List<ActivityGoodsItem> list = new ArrayList<>();
}
