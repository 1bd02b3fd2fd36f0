/*
 * Fetches the shopping cart count, reading result as a single int into number.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 获取购物车数量
 */
@ApiPath("cart/number")
public class LoginCarNumberPost extends BaseAsyPost<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        Info info = new Info();
        info.message = TOAST = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            // With a non-zero code, number stays 0, so a zero count alone does not tell an empty
            // cart from a failed call.
            info.number = jsonObject.optInt("result");
        }
        return info;
    }

    public class Info{
        public String message;
        public int code;
        public int number;
    }
}
