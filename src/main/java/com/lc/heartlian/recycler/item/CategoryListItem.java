package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

import java.util.ArrayList;
import java.util.List;

public class CategoryListItem extends l_2 {

    public List<CategoryEntry> list = new ArrayList<>();
    /**
     * Inner, not static: each entry needs an enclosing CategoryListItem instance to be created.
     */
    public class CategoryEntry extends l_2{
        public String thump;
        public String name;
        public String id;
    }

}
