/*
 * A BaseItem whose homeBanenerItems list of ActivityGoodsItem entries starts empty.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class BannerSectionItem extends BaseItem
{
    public List<ActivityGoodsItem> homeBanenerItems = new ArrayList<>();
}
