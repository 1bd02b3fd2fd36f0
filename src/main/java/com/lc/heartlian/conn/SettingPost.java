/*
 * Loads the settings-page profile into an Info that is always returned. Message and code come from
 * the top level. Avatar, nickname and username are copied from "result" only when code is 0 and
 * that object exists, and stay null otherwise.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 设置
 */
@ApiPath("setting/index")
public class SettingPost extends BaseAsyPost<SettingPost.Info> {
    public SettingPost(HttpCallback<Info> callback) {
        super(callback);
    }

    public class Info {
        public int code;
        public String message;

        public String avatar;//用户头像
        public String nickname;//用户昵称
        public String username;//用户名
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject json = t.optJSONObject("result");
        if (info.code == 0 && json != null) {
            info.avatar = json.optString("avatar");
            info.nickname = json.optString("nickname");
            info.username = json.optString("username");
        }
        return info;
    }
}
