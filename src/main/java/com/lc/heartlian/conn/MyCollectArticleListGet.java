/*
 * Parses one page of favourite articles into a CollectArticleListInfo with paging numbers and
 * ArticleItem entries. Unlike most parsers here, it does not set TOAST from the message.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.CollectArticleListInfo;
import com.lc.heartlian.recycler.item.ArticleItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 我的收藏的文章
 */
@ApiPath("home/article_list")
public class MyCollectArticleListGet extends BaseAsyPost<CollectArticleListInfo> {

    /**
     * 页码
     */
    public int page = 1;

    public MyCollectArticleListGet(HttpCallback<CollectArticleListInfo> callback) {
        super(callback);
    }

    @Override
    protected CollectArticleListInfo parser(JSONObject t) throws Exception {
        super.parser(t);

        CollectArticleListInfo articleListInfo = new CollectArticleListInfo();
        // message is copied before the code check, but it is lost when a non-zero code replaces
        // the object with null.
        articleListInfo.message = t.optString("message");
        int code = t.optInt("code");
        // A code of 0 with a missing result still returns a non-null object, with empty list and
        // zero paging values. Only a non-zero code yields null.
        if (code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                articleListInfo.total = result.optInt("total");
                articleListInfo.current_page = result.optInt("current_page");
                articleListInfo.per_page = result.optInt("per_page");
                JSONArray array = result.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // Each item is built with a null constructor argument, and its fields are
                        // then set one by one from the JSON entry.
                        ArticleItem articleItem = new ArticleItem(null);
                        JSONObject object = array.optJSONObject(i);
                        articleItem.collect_article_id =object.optString("collect_article_id");
                        articleItem.article_id = object.optString("article_id");
                        articleItem.file = object.optString("file");
                        articleItem.title = object.optString("title");
                        articleItem.collect = object.optString("collect");
                        articleItem.date_time = object.optString("date_time");
                        // is_invalid is copied as the raw string from the server, with no
                        // conversion.
                        articleItem.is_invalid = object.optString("is_invalid");
                        articleListInfo.list.add(articleItem);
                    }
                }
            }
        } else {
            articleListInfo = null;
        }
        return articleListInfo;
    }
}
