/*
 * Fetches the user's wallet data and maps the whole response onto MyMywalletModle through
 * JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.MyMywalletModle;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("my/myWallet")
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {


    public MyMywalletAsyPost(HttpCallback<MyMywalletModle> callback) {
        super(callback);
    }

    @Override
    protected MyMywalletModle parser(JSONObject t) throws Exception {
        // There is no try/catch here, so a mapping exception propagates out of parser.
        return JsonUtils.fromJson(t.toString(),MyMywalletModle.class);
    }
}
