/*
 * Checks a verification code at sms/checkCodeInvalid using the phone, code and type fields. The
 * whole response is mapped onto the shared Info entity through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("sms/checkCodeInvalid")
public class CheckSmsPost extends BaseAsyPostForm<Info> {

    public String phone, code, type;

    public CheckSmsPost(HttpCallback<Info> callback) {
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

        // This line is reached only when mapping fails, so callers must handle a null result.
        return null;
    }
}
