/*
 * Deserializes the whole response into BaseModle with Gson and skips the base parser. Gson errors
 * are not caught here and reach the caller.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.BaseModle;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/getOrderState")
public class GetOrderStatus extends BaseAsyPost<BaseModle> {
    public String number;
    /**
     * Stays "1" unless the caller sets another value.
     */
    public String type = "1";
    public String price;

    public GetOrderStatus(HttpCallback<BaseModle> callback) {
        super(callback);
    }

    @Override
    protected BaseModle parser(JSONObject response) throws Exception {
        // The message is kept in TOAST before deserialization, so it survives even if Gson then
        // throws.
        TOAST = response.optString("message");
        Gson gson = new Gson();
        return gson.fromJson(response.toString() ,BaseModle.class);
    }
}
