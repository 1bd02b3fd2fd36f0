/*
 * Request class for deleting a collected article; its parser maps the whole response onto the
 * shared Info entity.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 删除收藏文章
 */
@ApiPath(value = "home/view_collect_article_delete")
public class CollectArticleDeletePost extends BaseAsyPostForm<Info> {
    public  String  article_id  ="";

    public CollectArticleDeletePost(HttpCallback<Info> callback) {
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
