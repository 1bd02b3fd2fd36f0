/*
 * Holds title, file and goods_classify_id strings, each null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class GoodsClassifyItem extends BaseItem {
    public String title;
    public String file;
    public String goods_classify_id;
}
