package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.k_2;
import com.fenrilio.helper.adapter.m_2;

import java.io.Serializable;

public class ArticleItem extends k_2 implements Serializable
{
    /**
     * Passes the m_2 straight to the k_2 constructor.
     */
    public ArticleItem(m_2 shopItem)
    {
        super(shopItem);
    }

    /**
     * title : string, 标题
     * date_time : string, 发布时间
     * file : string, 图片url
     * collect_article_id :string,收藏的文章表id
     * collect :string,是否收藏
     * is_invalid :string,是否失效
     */
    public String article_id;
    public String title;
    public String date_time;
    /**
     * file and is_invalid start with values ("" and "0"), while the other strings start null.
     */
    public String file = "";
    public String collect_article_id;
    public String collect;
    public String is_invalid = "0";

}
