/*
 * Declares no request fields of its own. After the base parser runs, it maps the full response
 * onto Info with JsonUtils.fromJson, and a failed conversion is printed and gives null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("index/get_coupon")
public class GetNewCouponPost extends BaseAsyPost<Info> {
    public GetNewCouponPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject response) throws Exception {
        super.parser(response);

        try {
            return JsonUtils.fromJson(response.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
