/*
 * Holds one or two title strings set through its constructors; it declares no no-argument
 * constructor.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class TitleItem extends BaseItem {
    public String title;
    public String title2;

    public TitleItem(String title, String title2) {
        this.title = title;
        this.title2 = title2;
    }

    /**
     * With this constructor, title2 stays null.
     */
    public TitleItem(String title) {
        this.title = title;
    }

}
