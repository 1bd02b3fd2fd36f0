/*
 * Selectable list entry extending BaseItem, with an id, a name and an isSelect flag. All three
 * fields are public and can be changed after construction.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

public class MultipleView extends BaseItem {
    public int id;
    public String name;
    public boolean isSelect;

    public MultipleView() {
    }

    public MultipleView(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}
