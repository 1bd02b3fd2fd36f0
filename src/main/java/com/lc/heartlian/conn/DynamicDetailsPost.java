/*
 * Requests the store/article_view endpoint for one store article. It maps the full reply onto
 * ShopDynamicDetail and returns null if mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.ShopDynamicDetail;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("store/article_view")
public class DynamicDetailsPost extends BaseAsyPostForm<ShopDynamicDetail> {

    public DynamicDetailsPost(HttpCallback<ShopDynamicDetail> httpCallback) {
        super(httpCallback);
    }

    /**
     * store_id and article_id start as null. parser does not read either of them.
     */
    public String store_id;
    public String article_id;

    @Override
    protected ShopDynamicDetail parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), ShopDynamicDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
