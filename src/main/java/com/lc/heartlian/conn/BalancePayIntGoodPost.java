/*
 * Sends an order number and payment password to integral/redemption_money and maps the whole JSON
 * reply onto an Info through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("integral/redemption_money")
public class BalancePayIntGoodPost extends BaseAsyPost<Info> {
    public String pay_pass;

    public String order_number;

    public BalancePayIntGoodPost(HttpCallback<Info> callback) {
        super(callback);
    }

    /**
     * super.parser runs first, so the message reaches TOAST and a -200 or -201 code resets the
     * session; if mapping throws, the trace is printed and null is returned.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
