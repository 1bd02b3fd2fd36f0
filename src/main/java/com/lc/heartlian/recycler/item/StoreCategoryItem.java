package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Same fields as StoreClassifyItem, kept as a separate type.
 */
public class StoreCategoryItem extends l_2 {
    public String title;
    public String store_id;
    public String classify_id;
}
