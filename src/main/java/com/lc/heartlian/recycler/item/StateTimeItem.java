/*
 * Holds state text and a long time; the constructor sets time to 0, its default anyway.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class StateTimeItem extends BaseItem {

    public StateTimeItem() {
        time = 0;
    }


    public long time;
    public String states;
}
