package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城物品
 */
public class CityListItem extends BaseItem
{
    /**
     * Starts empty and holds only TitleNameItem entries.
     */
    public List<TitleNameItem> cityItems = new ArrayList<>();
}
