package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城物品
 */
public class CityListItem extends l_2
{
    /**
     * Starts empty and holds only CityItem entries.
     */
    public List<CityItem> cityItems = new ArrayList<>();
}
