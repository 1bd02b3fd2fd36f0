/*
 * Requests the home page's current flash-sale data and maps the reply onto one of two HttpResult
 * shapes. type picks the shape: 1 maps to ListHttpResult, and 2, the default, maps to
 * SingleHttpResult. Any other type gives null, and so does a mapping failure, which is printed
 * first.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.httpresult.HttpResult;
import com.lc.heartlian.httpresult.ListHttpResult;
import com.lc.heartlian.httpresult.SingleHttpResult;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 *  首页限时抢购
 */

@ApiPath("index/curLimitList")
public class HomeLimitPost extends BaseAsyPost<HttpResult> {

    /**
     * Must match the shape the server sends, since parser maps the reply onto the class this value
     * selects.
     */
    public int type =2 ; //返回格式 1列表 2单个对象

    public HomeLimitPost(HttpCallback<HttpResult> callBack) {
        super(callBack);
    }

    @Override
    protected HttpResult parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            if(type == 1){
                return JsonUtils.fromJson(object.toString(),ListHttpResult.class);
            }else if(type == 2){
                return JsonUtils.fromJson(object.toString(),SingleHttpResult.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
