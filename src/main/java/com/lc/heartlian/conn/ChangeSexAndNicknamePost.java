/*
 * Request class bound to the my/other path; its parser maps the whole JSON reply onto an Info
 * entity through JsonUtils.
 */
package com.lc.heartlian.conn;

import annotation.ApiPath;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

@ApiPath(value = "my/other")
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {

    public String sex;
    public  String nickname;
    public String other;

    public ChangeSexAndNicknamePost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = null;
        // If mapping throws, the trace is printed and null is returned instead of propagating, so
        // the callback may receive a null Info.
        try {
            info = JsonUtils.fromJson(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
