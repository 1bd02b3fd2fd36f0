/*
 * Posts phone, code and unionId and gathers the reply into the single Info held in the info field.
 * parserHeaders stores the token header, and parser fills code, message, openid, unionId and
 * member_id on that same object, so the returned Info carries both. Reusing this request object
 * overwrites the earlier values.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import okhttp3.Headers;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("applet_my/info")
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {

    public String phone = "";
    public String code = "";
    /**
     * 用户唯一id
     */
    public String unionId = "";
    public Info info = new Info();

    public WechatBindPhonePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected void parserHeaders(Headers headers) {
        // Headers.get returns null when no token header is present.
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);

        info.message = obj.optString("message");
        this.TOAST = info.message;

        info.code = obj.optInt("code");
        info.openid = obj.optString("openid");
        info.unionId = obj.optString("unionId");
        info.member_id = obj.optString("member_id");

        return info;
    }

    public class Info {
        public int code;
        public String message, openid, unionId, member_id,token;
    }
}
