package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

/**
 * file, content and type are all text and start null.
 */
public class ContentFileItem extends l_2 {
    public String file;
    public String content;
    public String type;
}
