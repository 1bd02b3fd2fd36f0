/*
 * Carries cart_id and number for the cart/reduce_number path and maps the reply onto the generic
 * Info through JsonUtils. If the conversion fails, the trace is printed and null is returned.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("cart/reduce_number")
public class ReduceGoodNumberPost extends BaseAsyPostForm<Info> {
    public String cart_id;
    public int number;

    public ReduceGoodNumberPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject root) throws Exception {
        super.parser(root);
        try {
            return JsonUtils.fromJson(root.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
