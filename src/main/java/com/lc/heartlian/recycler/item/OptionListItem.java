/*
 * Holds a list of OptionEntry objects; OptionEntry is static, so entries can be built on their
 * own, unlike MultiChoiceListItem's inner ChoiceEntry.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表Item
 */
public class OptionListItem extends BaseItem {
    public List<OptionEntry> list = new ArrayList<>();

     public static  class OptionEntry {
        public String label;
        public String value;
        public String hint;
        public String extra;
    }

}
