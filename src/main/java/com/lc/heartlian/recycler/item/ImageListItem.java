/*
 * Holds a list of ImageTitleItem entries, created empty in the constructor so the list is never
 * null at the start.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ImageListItem extends BaseItem {
    public List<ImageTitleItem> list;

    public ImageListItem() {
        this.list = new ArrayList<>();
    }
}
