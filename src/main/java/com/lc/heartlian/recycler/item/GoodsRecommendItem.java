package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class GoodsRecommendItem extends l_2{
    /**
     * Starts null here, unlike the empty default in RecommendGoodsItem.
     */
    public String recomme_file;
    public String goods_id;
}
