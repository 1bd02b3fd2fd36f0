/*
 * Sends open_id and wechat_open_id to applet_my/binding_wechat and builds a BindPhonePost.Info by
 * hand from the reply's message, code, openid, unionId and member object.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("applet_my/binding_wechat")
public class BindPhonePost extends BaseAsyPostForm<BindPhonePost.Info> {

    public String open_id;

    public String wechat_open_id;

    public BindPhonePost(HttpCallback<Info> callback) {
        super(callback);
    }

    /**
     * Returns an Info for every code, so callers must check info.code. Missing keys come back as
     * "" or 0 from optString and optInt, and the member fields stay null when there is no member
     * object.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        info.openid = t.optString("openid");
        info.unionId = t.optString("unionId");
        JSONObject result = t.optJSONObject("member");
        if (result != null) {
            info.member_id = result.optString("member_id");
            info.phone = result.optString("phone");
            info.avatar = result.optString("avatar");
            info.nickname = result.optString("nickname");
        }
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public String openid;
        public String unionId;
        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
    }
}
