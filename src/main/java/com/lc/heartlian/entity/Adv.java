/*
 * Record with file, content and type strings, usable as a BaseItem in item lists.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

public class Adv extends BaseItem {
    public String file,content,type;
}
