/*
 * Holds a code and a list of ResultBean groups. Each group has a title, an article_classify_id and
 * a list of ArticleBean entries, and each entry also carries its own article_classify_id.
 */
package com.lc.heartlian.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {

    public int code;
    public List<ResultBean> result = new ArrayList<>();

    public class ResultBean {

        public String title;
        public int article_classify_id;
        public List<ArticleBean> article = new ArrayList<>();

        public class ArticleBean {

            public String title;
            public int article_id;
            public int article_classify_id;
        }
    }
}
