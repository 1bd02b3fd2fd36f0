/*
 * Deletes the browsing record given by record_goods_id through record_goods/delete and maps the
 * reply onto an Info, or returns null if mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 浏览记录删除
 */
@ApiPath("record_goods/delete")
public class BrowseDeletePost extends BaseAsyPostForm<Info> {
    public String record_goods_id;

    public BrowseDeletePost(HttpCallback<Info> callback) {
        super(callback);
    }

    /**
     * super.parser runs first to handle the message and the -200/-201 session reset.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
