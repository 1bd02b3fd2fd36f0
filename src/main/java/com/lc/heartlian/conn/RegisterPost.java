/*
 * Parses the phone-registration reply into one Info object held by the request instance.
 * parserHeaders copies the token header into it, and parser fills the code, message and user
 * fields. Both methods write to the same object and parser never touches token, so the returned
 * Info carries the token whichever of the two runs first.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import okhttp3.Headers;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 注册
 */
@ApiPath("register/tel")
public class RegisterPost extends BaseAsyPostForm<RegisterPost.Info> {
    public String phone;
    public String password;
    public String code;
    public String superior = "";//推荐人ID 默认为空
    public String dev_type = "1";//登陆终端类型

    Info info = new Info();

    public class Info {
        public int code;
        public String message;
        public String token;
        public String avatar;//用户头像
        public String member_id;//用户ID
        public String nickname;//用户昵称
    }

    public RegisterPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        info.code = object.optInt("code");
        TOAST = info.message = object.optString("message");
        JSONObject json = object.optJSONObject("data");
        // Unlike most replies here, the profile sits under "data". Avatar, member_id and nickname
        // are read only when code is 0 and that object exists; otherwise they stay null.
        if (info.code == 0 && json != null) {
            info.avatar = json.optString("avatar");
            info.member_id = json.optString("member_id");
            info.nickname = json.optString("nickname");
        }
        return info;
    }
}
