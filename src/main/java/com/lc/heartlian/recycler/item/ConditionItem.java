/*
 * Wraps one string, which the constructor stores in the field spelled condation.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ConditionItem extends BaseItem {
    public String condation;

    public ConditionItem(String condition) {
        this.condation=condition;
    }
}
