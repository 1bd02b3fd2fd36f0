/*
 * Requests the home page data, sending pattern "1" by default, and maps the full reply onto
 * HomeDataBean with Gson. Unlike the sibling parsers it does not call super.parser, and any Gson
 * exception propagates out of parser instead of becoming null.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.HomeDataBean;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 *  首页数据
 */

@ApiPath("index/index")
public class HomeConnPost extends BaseAsyPost<HomeDataBean> {

    public String pattern = "1";

    public HomeConnPost(HttpCallback<HomeDataBean> callBack) {
        super(callBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject object) throws Exception {
        return new Gson().fromJson(object.toString(), HomeDataBean.class);
    }
}
