/*
 * Holds a phone number and a new login password. After the base parser runs, it converts the
 * response into an Info entity with JsonUtils.fromJson. A failed conversion is logged and gives
 * null instead of throwing.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("setting/forget_password")
public class ForgetLoginPswPost extends BaseAsyPostForm<Info> {
    public String phone;
    public String password;

    public ForgetLoginPswPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject response) throws Exception {
        super.parser(response);
        try {
            return JsonUtils.fromJson(response.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
