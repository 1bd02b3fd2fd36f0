/*
 * A list item holding a contact's name, phone and address strings.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ContactItem extends BaseItem {
    public String address;
    public String phone;
    public String name;
}
