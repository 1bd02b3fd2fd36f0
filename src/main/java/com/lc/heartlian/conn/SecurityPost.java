/*
 * Fetches the account security status and returns an Info in every case. Code and message are
 * always set. The password, pay-password and phone states are filled only when code is 0 and
 * "result" is an object, and stay null otherwise.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("setting/safety")
public class SecurityPost extends BaseAsyPost<SecurityPost.Info> {
    public SecurityPost(HttpCallback<Info> callback) {
        super(callback);
    }

    public class Info {
        public int code;
        public String message;
        public String password_state;//密码状态
        public String pay_state;//支付密码
        public String phone_state;//绑定手机
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject json = t.optJSONObject("result");
        if (info.code == 0 && json != null) {
            info.password_state = json.optString("password_state");
            info.phone_state = json.optString("phone_state");
            info.pay_state = json.optString("pay_state");
        }
        return info;
    }
}
