/*
 * A list item holding a record's content text and a type string.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class RecordItem extends BaseItem {

    public String record_content;

    public String type;
}
