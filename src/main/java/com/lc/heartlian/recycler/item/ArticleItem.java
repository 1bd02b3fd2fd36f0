package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.GoodsItem;
import com.fenrilio.helper.adapter.ShopItem;

import java.io.Serializable;

public class ArticleItem extends GoodsItem implements Serializable
{
    /**
     * Passes the ShopItem straight to the GoodsItem constructor.
     */
    public ArticleItem(ShopItem shopItem)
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
