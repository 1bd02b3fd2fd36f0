/*
 * Selectable shop row as a BaseItem; the constructor sets all four public fields, which remain
 * writable afterwards.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

public class MultipleShopView extends BaseItem {

    public MultipleShopView(int id, String name, String number, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.isSelect = isSelect;
    }

    public int id;
    public String name;
    public String number;
    public boolean isSelect;


}
