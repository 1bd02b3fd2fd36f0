/*
 * Requests withdrawal of a refund application and carries the order line in order_goods_id. It
 * maps the full reply onto the shared entity Info with JsonUtils, and returns null after printing
 * the stack trace when mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/revokeApply")
public class RevokeRefundPost extends BaseAsyPost<Info> {

    public String order_goods_id;

    public RevokeRefundPost(HttpCallback<Info> callback) {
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
