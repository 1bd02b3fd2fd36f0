/*
 * Request tied to the index/adBrowseInc path that carries an adv_id; its reply is turned into a
 * BaseModle.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.BaseModle;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("index/adBrowseInc")
public class AdBrowsePost extends BaseAsyPost<BaseModle> {

    public String adv_id;

    public AdBrowsePost(HttpCallback<BaseModle> callback) {
        super(callback);
    }

    /**
     * Unlike the JsonUtils-based requests, this neither calls super.parser nor catches, so a Gson
     * failure propagates out of parser.
     */
    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), BaseModle.class);
    }
}
