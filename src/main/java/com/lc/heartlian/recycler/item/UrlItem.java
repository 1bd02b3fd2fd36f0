/*
 * Holds a single url string, null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class UrlItem extends BaseItem {
    public String url;
}
