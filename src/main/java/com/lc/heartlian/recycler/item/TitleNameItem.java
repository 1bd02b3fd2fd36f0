package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class TitleNameItem extends l_2 {
    public String name;
    /**
     * Keeps the given name as is; a null argument stays null.
     */
    public TitleNameItem(String name) {
        this.name=name;
    }
}
