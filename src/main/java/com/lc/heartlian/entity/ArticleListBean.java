/*
 * Paged list of ArticleMediaItem rows, with a code and page counters.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.ArticleMediaItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {

    public int code;
    public ResultBean result;

    /**
     * Static nested, so its instances need no enclosing ArticleListBean.
     */
    public static class ResultBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<ArticleMediaItem> data = new ArrayList<>();
    }
}
