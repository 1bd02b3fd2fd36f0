/*
 * GoodsGroupList packs ShopDetailItem entries into this, at most two per list.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class NestedItemList extends BaseItem
{
    public List<BaseItem> list = new ArrayList<>();
}
