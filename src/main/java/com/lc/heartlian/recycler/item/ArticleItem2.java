/*
 * Public-field holder for an article entry; only file has a default, an empty string, and the
 * other fields start null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

public class ArticleItem2 extends BaseItem {
    public String goods_number;
    public String article_id;
    public String hits;
    public String file = "";
    public String title;
}
