package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * Both id and state are text and start null.
 */
public class IdStateItem extends l_2 {
    public String id;
    public String state;

}
