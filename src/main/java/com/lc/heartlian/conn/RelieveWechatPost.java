/*
 * Sends the unbind-WeChat request and turns the whole JSON reply into the shared entity Info
 * through JsonUtils. If that conversion throws, the stack trace is printed and the callback
 * receives null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("applet_my/relieve_binding_wechat")
public class RelieveWechatPost extends BaseAsyPost<Info> {
    public RelieveWechatPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
