/*
 * Posts to the integral/detail path and, after the base parser has run, turns the whole JSON
 * response into an IntegralDetailBean through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.IntegralDetailBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 心联币明细
 */

@ApiPath("integral/detail")
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean>{

    public int page = 1;
    public String type = "";

    public IntegralDetailsPost(HttpCallback<IntegralDetailBean> callback) {
        super(callback);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject obj) throws Exception {
        super.parser(obj);
        // Any mapping failure is printed and swallowed, so the callback receives null rather than
        // an exception.
        try {
            return JsonUtils.fromJson(obj.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
