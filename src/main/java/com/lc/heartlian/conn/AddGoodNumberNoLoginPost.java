/*
 * Quantity request for the login_cart/add_number path that addresses a login_cart_id entry and
 * carries the settings identification. The reply is mapped to Info, or null when mapping throws.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("login_cart/add_number")
public class AddGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {
    public String login_cart_id;
    /**
     * A primitive int, so it is 0 if never assigned.
     */
    public int number;
    /**
     * Captured from settings when the instance is created, which requires BaseApplication.settings
     * to be set by then.
     */
    public String identification =BaseApplication.settings.getIdentification();

    public AddGoodNumberNoLoginPost(HttpCallback<Info> callback) {
        super(callback);
    }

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
