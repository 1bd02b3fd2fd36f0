/*
 * A list item carrying a name, a code and an id string.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class CodeNameItem extends BaseItem {

    public String name;
    public String code;
    public String id;
}
