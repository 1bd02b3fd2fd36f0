package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表物品
 */
public class ActivityGoodsListItem extends l_2
{
    /**
     * Starts empty and holds only ActivityGoodsItem entries.
     */
    public List<ActivityGoodsItem> list = new ArrayList<>();
}
