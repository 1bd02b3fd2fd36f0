package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Same fields as StoreCategoryItem; TitleListItem entries also hold one of these.
 */
public class StoreClassifyItem extends l_2 {
    public String title;
    public String store_id;
    public String classify_id;
}
