/*
 * Request class for cancelling a collection, holding both a collect_article_id and an article_id,
 * each empty by default; its response maps onto Info.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 取消收藏
 */
@ApiPath(value = "home/collect_article_delete")
public class CollectDeletePost extends BaseAsyPostForm<Info> {

    public String  collect_article_id = "";
    public String  article_id = "";
    public CollectDeletePost(HttpCallback<Info> callback) {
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
