/*
 * A BaseItem carrying content and url strings. Both are null until set.
 */
package com.lc.heartlian.entity;

import com.fenrilio.helper.adapter.BaseItem;

public class WebItem extends BaseItem {

    public String content;
    public String url;
}
