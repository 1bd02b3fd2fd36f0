package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class RecommendGoodsItem extends l_2 {
    /**
     * Starts empty rather than null, unlike the same field in GoodsRecommendItem.
     */
    public String recomme_file = "";
    public String goods_id;
}
