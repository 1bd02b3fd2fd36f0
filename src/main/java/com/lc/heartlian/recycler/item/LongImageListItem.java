package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.util.ArrayList;
import java.util.List;

public class LongImageListItem extends l_2{
    /**
     * Starts empty, so callers can add to it without a null check.
     */
    public List<GoodsRecommendItem> longImageItems = new ArrayList<>();

}
