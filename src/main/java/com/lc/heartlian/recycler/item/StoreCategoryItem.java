/*
 * Holds title, store_id and classify_id strings, the same fields as StoreClassifyItem.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class StoreCategoryItem extends BaseItem {
    public String title;
    public String store_id;
    public String classify_id;
}
