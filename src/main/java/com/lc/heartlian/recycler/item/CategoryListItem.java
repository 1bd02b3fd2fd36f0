/*
 * Holds a list of CategoryEntry objects, each with thump, name and id strings.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryListItem extends BaseItem {

    public List<CategoryEntry> list = new ArrayList<>();
    /**
     * CategoryEntry is a non-static inner class, so an instance can only be created through an
     * enclosing CategoryListItem, as outer.new CategoryEntry().
     */
    public class CategoryEntry extends BaseItem{
        public String thump;
        public String name;
        public String id;
    }

}
