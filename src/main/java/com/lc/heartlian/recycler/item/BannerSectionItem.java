package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.util.ArrayList;
import java.util.List;

public class BannerSectionItem extends l_2
{
    /**
     * Starts empty and has the same single field as HomeBannerListItem.
     */
    public List<ActivityGoodsItem> homeBanenerItems = new ArrayList<>();
}
