/*
 * Holds file, content and type strings, each null until assigned.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ContentFileItem extends BaseItem {
    public String file;
    public String content;
    public String type;
}
