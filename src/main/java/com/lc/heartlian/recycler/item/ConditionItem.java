package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class ConditionItem extends l_2 {
    public String condation;

    /**
     * The field keeps the spelling condation; the argument is stored unchanged.
     */
    public ConditionItem(String condition) {
        this.condation=condition;
    }
}
