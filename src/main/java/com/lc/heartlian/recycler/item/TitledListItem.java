/*
 * Holds an initially empty list of Label entries.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class TitledListItem extends BaseItem
{
    public List<Label> list = new ArrayList<>();

    /**
     * A static nested BaseItem with two strings, sub and full.
     */
    public static class Label extends BaseItem
    {
        public String sub;
        public String full;
    }
}
