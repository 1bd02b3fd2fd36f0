/*
 * Holds a single store_id string, null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class StoreItem extends BaseItem {
    public String store_id;
}
