/*
 * Request class for the article-collect call, carrying an article_id that starts empty; its
 * response maps onto the shared Info entity.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 文章收藏
 */
@ApiPath(value = "home/collect_article")
public class CollectArticlePost extends BaseAsyPostForm<Info> {

    public String  article_id = "";

    public CollectArticlePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtils.fromJson(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
