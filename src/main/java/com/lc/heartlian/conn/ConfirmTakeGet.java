/*
 * Posts order_attach_id to Conn.CONFIRM_TAKE and, after the base parser runs, maps the whole JSON
 * reply onto the shared Info entity with JsonUtils.fromJson.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath(Conn.CONFIRM_TAKE)
public class ConfirmTakeGet extends BaseAsyPost<Info> {
    public ConfirmTakeGet(HttpCallback<Info> caller) {
        super(caller);
    }

    public String order_attach_id;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            // A mapping failure is printed and swallowed, so parser returns null instead of
            // throwing.
            e.printStackTrace();
        }
        return null;
    }
}
