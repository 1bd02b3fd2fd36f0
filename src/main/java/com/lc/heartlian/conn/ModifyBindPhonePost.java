/*
 * Changes the bound phone number using the SMS code obtained earlier, and maps the reply onto the
 * shared Info entity through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 修改绑定手机号
 */
@ApiPath("setting/update_phone")
public class ModifyBindPhonePost extends BaseAsyPostForm<Info> {


    /**
     * 手机号
     */
    public String phone;

    /**
     * 短信状态(1.注册，2.忘记密码，3.微信，4.qq)
     */
    public String type = "";

    /**
     * 前面发短信獲取
     */
    public String code;


    public ModifyBindPhonePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Mapping errors are printed and turned into a null result instead of being thrown to the
        // caller.
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
