/*
 * Holds recomme_file, which defaults to an empty string, and goods_id.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class RecommendGoodsItem extends BaseItem {
    public String recomme_file = "";
    public String goods_id;
}
