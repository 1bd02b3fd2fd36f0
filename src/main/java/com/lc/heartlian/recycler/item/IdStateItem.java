/*
 * Holds an id and a state string, both null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class IdStateItem extends BaseItem {
    public String id;
    public String state;

}
