/*
 * Starts share-to-earn for a distributor and maps the whole response into an InvokeUrl through
 * JsonUtils, printing any mapping error and returning null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.InvokeUrl;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 *
 分销商开启分享赚钱
 */
@ApiPath("distribution_share/to_invite")
public class InvokeDisPost extends BaseAsyPostForm<InvokeUrl> {
    public String distribution_id = "";
    /**
     * type defaults to "1" and distribution_id to empty; parser reads neither.
     */
    public String type = "1";

    public InvokeDisPost(HttpCallback<InvokeUrl> callback) {
        super(callback);
    }
    @Override
    protected InvokeUrl parser(JSONObject obj) throws Exception {
        super.parser(obj);
        try {
            return JsonUtils.fromJson(obj.toString(), InvokeUrl.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
