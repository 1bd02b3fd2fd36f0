/*
 * Requests a pay-password change at setting/update_pay_password with old_password and pay_password
 * fields, and maps the whole response onto the shared Info entity through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("setting/update_pay_password")
public class ChangePayPswPost extends BaseAsyPostForm<Info> {

    public String old_password, pay_password;

    public ChangePayPswPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);

        try {
            return JsonUtils.fromJson(obj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This line is reached only when mapping throws: the stack trace is printed and the
        // callback gets null instead of an exception.
        return null;
    }

}
