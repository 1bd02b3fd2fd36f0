/*
 * Removes a collected store through store/view_collect_store_delete and maps the reply onto an
 * Info, or returns null if mapping throws.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 取消收藏店铺
 */
@ApiPath("store/view_collect_store_delete")
public class CancelCollectShopPost extends BaseAsyPostForm<Info> {

    /**
     * Defaults to an empty string rather than null.
     */
    public String store_id = "";

    public CancelCollectShopPost(HttpCallback<Info> callback) {
        super(callback);
    }

    /**
     * super.parser runs first, for the message and the session reset.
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
