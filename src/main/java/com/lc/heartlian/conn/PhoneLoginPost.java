/*
 * Parses the SMS-login reply into a single Info object owned by the request: profile fields come
 * from the JSON body and the token comes from the response headers. parserHeaders and parser both
 * write into that same Info instance, so the token and the body fields end up together whichever
 * one runs first. Reusing one PhoneLoginPost for a second login overwrites the earlier values in
 * place.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.fenrilio.helper.http.HttpCallback;

import okhttp3.Headers;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("login/sms")
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {
    /**
     * Read from application settings once, when the object is constructed, not when the request is
     * sent.
     */
    public String superior = BaseApplication.settings.getSuperiorId();
    public String dev_type = "1";
    public String phone;
    public String code;
    /**
     * Shared by parserHeaders and parser; creating a new Info inside parser would drop the token
     * set from the headers.
     */
    Info info = new Info();

    public PhoneLoginPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);
        info.code = obj.optInt("code");
        TOAST = info.message = obj.optString("message");
        // Profile fields are filled only on code 0; on any other code the returned Info still
        // carries code, message and any token.
        if (info.code == 0) {
            info.avatar = obj.optJSONObject("data").optString("avatar");
            info.member_id = obj.optJSONObject("data").optString("member_id");
            info.nickname = obj.optJSONObject("data").optString("nickname");
            info.phone = obj.optJSONObject("data").optString("phone");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String avatar;
        public String member_id;
        public String nickname;
        public String phone;
        public String token;
    }
}
