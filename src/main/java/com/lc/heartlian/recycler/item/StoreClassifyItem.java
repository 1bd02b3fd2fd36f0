/*
 * Holds title, store_id and classify_id strings; TitleListItem entries refer to this type.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class StoreClassifyItem extends BaseItem {
    public String title;
    public String store_id;
    public String classify_id;
}
