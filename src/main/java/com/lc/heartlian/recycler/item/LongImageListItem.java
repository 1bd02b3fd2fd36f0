/*
 * Holds GoodsRecommendItem entries in longImageItems, a list that starts empty rather than null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class LongImageListItem extends BaseItem{
    public List<GoodsRecommendItem> longImageItems = new ArrayList<>();

}
