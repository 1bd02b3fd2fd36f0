package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.l_2;

public class ArticleItem2 extends l_2 {
    public String goods_number;
    public String article_id;
    public String hits;
    /**
     * Starts empty, so a fresh item has a non-null file value; hits stays text.
     */
    public String file = "";
    public String title;
}
