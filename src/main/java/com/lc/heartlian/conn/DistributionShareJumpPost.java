/*
 * Sends the share/jumpSign request and maps the whole JSON reply onto an Invoke entity with
 * JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Invoke;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("share/jumpSign")
public class DistributionShareJumpPost extends BaseAsyPost<Invoke> {

    public DistributionShareJumpPost(HttpCallback<Invoke> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected Invoke parser(JSONObject t) throws Exception {
        // The base parser's result is discarded. A mapping failure is printed and returns null.
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Invoke.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
