/*
 * Cancels an order through order/cancel and maps the response onto Info through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/cancel")
public class NoPayCancelOrderGet extends BaseAsyPost<Info> {
    /**
     * Identifier of the order to cancel; the caller sets it.
     */
    public String order_attach_id;
    public NoPayCancelOrderGet(HttpCallback<Info> callback) {
        super(callback);
    }
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // A mapping exception is printed and reported as a null result.
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
