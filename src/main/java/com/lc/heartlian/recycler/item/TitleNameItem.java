/*
 * Wraps one name string that the constructor sets, the same shape as NameItem.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class TitleNameItem extends BaseItem {
    public String name;
    public TitleNameItem(String name) {
        this.name=name;
    }
}
