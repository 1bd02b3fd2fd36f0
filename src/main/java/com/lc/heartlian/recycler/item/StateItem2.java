/*
 * A list item pairing an id with a state string.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class StateItem2 extends BaseItem {

    public String id;
    public String state;
}
