/*
 * Logs in with WeChat profile fields and gathers the reply into the one Info held in info.
 * parserHeaders takes the token header, and parser adds the message, the code, the ids and, when
 * present, the member block. The message is also copied to the inherited TOAST field.
 */
package com.lc.heartlian.conn;

import android.util.Log;

import com.lc.heartlian.BaseApplication;
import com.fenrilio.helper.http.HttpCallback;

import okhttp3.Headers;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("applet_my/app_login")
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {

    /**
     * 微信用户唯一id
     */
    public String open_id = "";
    public String unionId = "";
    /**
     * Read from BaseApplication.settings when the object is built, so later changes in settings
     * are not seen by this instance.
     */
    public String superior = BaseApplication.settings.getSuperiorId();
    /**
     *名字
     */
    public String nickname  = "";
    /**
     * 头像
     */
    public String avatarUrl = "";
    public  String dev_type = "1";
    public  String token = "";

    Info info = new Info();


    public WechatLoginPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    public void parserHeaders(Headers headers) {
        // The log line records only whether a token arrived; the token value itself is masked.
        info.token = headers.get("token");
        // the token itself is not written to the log
        Log.e("登录的token==" , (info.token == null ? "null" : "***") +"======");

    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);
        info.message = obj.optString("message");
        this.TOAST = info.message;
        info.code = obj.optInt("code");
        info.openid = obj.optString("openid");
        info.unionId = obj.optString("unionId");

        JSONObject jsonObject = obj.optJSONObject("member");
        // Without a member object, the member fields keep whatever they held before, which is null
        // on a new request object.
        if (jsonObject!=null){
            info.member_id = jsonObject.optString("member_id");
            info.phone = jsonObject.optString("phone");
            info.avatar = jsonObject.optString("avatar");
            info.nickname = jsonObject.optString("nickname");
            info.in_state = jsonObject.optString("in_state");
        }

        return info;
    }

    public class Info {
        public int code;
        public String message, token, openid, unionId, member_id, phone, avatar, nickname,in_state;
    }
}
