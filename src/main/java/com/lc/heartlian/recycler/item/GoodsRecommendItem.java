/*
 * Holds recomme_file and goods_id; unlike RecommendGoodsItem, recomme_file here starts null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class GoodsRecommendItem extends BaseItem{
    public String recomme_file;
    public String goods_id;
}
