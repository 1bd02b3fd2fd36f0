/*
 * Wraps one name string, which the constructor sets.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class NameItem extends BaseItem {
    public String name;
    public NameItem(String name) {
        this.name=name;
    }
}
