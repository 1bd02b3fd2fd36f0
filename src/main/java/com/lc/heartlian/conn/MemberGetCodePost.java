/*
 * Sends an SMS verification code for the phone and purpose given in the public fields. The reply
 * is mapped onto the shared Info entity through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 发送短信
 */
@ApiPath("sms/send")
public class MemberGetCodePost extends BaseAsyPostForm<Info> {


    /**
     * 手机号
     */
    public String phone;

    /**
     * 短信状态(1.注册，2.忘记密码，3.微信，4.qq)
     */
    public String type;

    /**
     * 微信open_id
     */
    public String wechat_open_id = "";

    /**
     * qqopen_id
     */
    public String qq_open_id = "";


    public MemberGetCodePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A mapping failure is not passed up: it is printed and the method returns null.
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
