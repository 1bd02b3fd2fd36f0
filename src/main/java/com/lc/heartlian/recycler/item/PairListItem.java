/*
 * Starts with an empty list of string key/value pairs.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class PairListItem extends BaseItem
{
    public List<Pair> list = new ArrayList<>();

    /**
     * Static, so a Pair needs no enclosing PairListItem.
     */
    public static class Pair
    {
        public String key;
        public String value;
    }
}
