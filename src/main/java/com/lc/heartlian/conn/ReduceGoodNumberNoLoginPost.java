/*
 * Carries login_cart_id and number for the login_cart/reduce_number path and maps the reply onto
 * the generic Info through JsonUtils, returning null after printing the trace if that fails.
 * identification is read from application settings when the object is constructed.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("login_cart/reduce_number")
public class ReduceGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {
    public String login_cart_id;
    /**
     * An int field, so it is 0 unless the caller sets it.
     */
    public int number;
    public String identification = BaseApplication.settings.getIdentification();

    public ReduceGoodNumberNoLoginPost(HttpCallback<Info> callback) {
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
