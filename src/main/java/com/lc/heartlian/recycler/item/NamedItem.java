/*
 * A list item whose name is given at construction; there is no constructor without arguments.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class NamedItem extends BaseItem {
    public String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
