/*
 * Removes goods_id from the collected goods through goods/view_collect_goods_delete and maps the
 * reply onto an Info, or returns null when mapping throws.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 取消收藏商品
 */
@ApiPath("goods/view_collect_goods_delete")
public class CancelCollectGoodPost extends BaseAsyPostForm<Info> {
    public String goods_id;

    public CancelCollectGoodPost(HttpCallback<Info> callback) {
        super(callback);
    }

    /**
     * super.parser runs first, for the message and the -200/-201 reset.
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
