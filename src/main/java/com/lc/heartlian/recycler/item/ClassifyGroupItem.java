/*
 * A top-level category row with a title, an id, expand and selection flags, and its own list of
 * second-level entries.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ClassifyGroupItem extends BaseItem {
    public String title;
    public String classify_id;
    public boolean isSpread;
    public boolean isChoose;
    /**
     * 二级分类列表
     */
    public List<SubClassifyItem> list;

    public ClassifyGroupItem() {
        // The child list starts empty, so entries can be added without a null check.
        list = new ArrayList<>();
    }
}
