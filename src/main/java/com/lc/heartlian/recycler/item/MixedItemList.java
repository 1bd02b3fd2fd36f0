/*
 * GoodsGroupList packs goods into this, at most two BaseItems per list.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class MixedItemList extends BaseItem
{
    public List<BaseItem> list = new ArrayList<>();
}
