/*
 * Public-field holder for an article with one file plus a further list of file strings,
 * multiple_file, which starts empty rather than null.
 */
package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleMediaItem extends BaseItem {
    public String file;
    public List<String> multiple_file = new ArrayList<>();
    public String article_id;
    public String store_id;
    public String title;
    public String date_time;
}
