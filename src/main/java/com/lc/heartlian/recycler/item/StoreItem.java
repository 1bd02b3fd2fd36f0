package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Carries only the store id; it stays null until assigned.
 */
public class StoreItem extends l_2 {
    public String store_id;
}
