/*
 * Holds a list of ChoiceEntry objects, each a label, value and hint triple.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceListItem extends BaseItem {

    public List<ChoiceEntry> list = new ArrayList<>();
    /**
     * ChoiceEntry is non-static and does not extend BaseItem, so it needs an enclosing
     * MultiChoiceListItem to be created.
     */
    public class ChoiceEntry {
        public String label;
        public String value;
        public String hint;
    }
}
