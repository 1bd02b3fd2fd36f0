/*
 * Carries the new payment password and converts the entire JSON reply into the shared entity Info
 * via JsonUtils. A conversion exception is printed and becomes a null result for the callback.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 设置支付密码
 */
@ApiPath("setting/set_pay_password")
public class SetPayPasswordPost extends BaseAsyPostForm<Info> {
    public String pay_password;

    public SetPayPasswordPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), com.lc.heartlian.entity.Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
