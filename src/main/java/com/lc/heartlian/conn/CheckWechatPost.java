/*
 * Asks applet_my/judge_binding_wechat whether a WeChat account is bound, sending no fields of its
 * own. The response is mapped onto the shared Info entity.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("applet_my/judge_binding_wechat")
public class CheckWechatPost extends BaseAsyPost<Info> {
    public CheckWechatPost(HttpCallback<Info> callback) {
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

        // This line is reached only when JsonUtils throws; the callback then receives null.
        return null;
    }
}
