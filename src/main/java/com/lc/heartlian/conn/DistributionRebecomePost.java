/*
 * Sends the request bound to distribution_become/vipTurnDist and maps the whole JSON reply onto
 * the shared Info entity with JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("distribution_become/vipTurnDist")
public class DistributionRebecomePost extends BaseAsyPost<Info> {

    public DistributionRebecomePost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The base parser runs first and its result is discarded. Any mapping failure is printed
        // and gives a null result.
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
