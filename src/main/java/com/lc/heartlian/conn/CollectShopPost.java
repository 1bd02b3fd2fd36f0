/*
 * Request class for collecting a shop by store_id, which starts empty; its response maps onto the
 * shared Info entity.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 收藏店铺
 */
@ApiPath(value = "store/collect_store")
public class CollectShopPost extends BaseAsyPostForm<Info>
{
    public String  store_id = "";

    public CollectShopPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // The response string is mapped by JsonUtils. On failure the trace is printed and null
        // comes back.
        try {
            return JsonUtils.fromJson(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
