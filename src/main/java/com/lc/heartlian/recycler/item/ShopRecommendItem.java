/*
 * Holds a category id, a shop id and two GoodItem lists, recommend and ranking, both starting
 * empty.
 */
package com.lc.heartlian.recycler.item;

import com.lc.heartlian.entity.GoodItem;
import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家推荐物品
 */
public class ShopRecommendItem extends BaseItem
{
    public String goods_classfy_id;
    public String shop_id;
    public List<GoodItem> recommend = new ArrayList<>();
    public List<GoodItem> ranking = new ArrayList<>();
}
