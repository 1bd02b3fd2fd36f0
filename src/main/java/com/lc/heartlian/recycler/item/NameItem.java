package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class NameItem extends l_2 {
    public String name;
    /**
     * Stores the given name as is; a null argument leaves the field null.
     */
    public NameItem(String name) {
        this.name=name;
    }
}
