/*
 * A list item holding a single name string.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class NameItem2 extends BaseItem {

    public String name;
}
