/*
 * Holds a single path string, null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class PathItem extends BaseItem {
    public String path;
}
