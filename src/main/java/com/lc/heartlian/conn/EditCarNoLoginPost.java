/*
 * Updates a cart entry for a user who is not logged in, through login_cart/update. It maps the
 * reply onto the shared Info entity and returns null if mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("login_cart/update")
public class EditCarNoLoginPost extends BaseAsyPostForm<Info> {

    public EditCarNoLoginPost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }
    public String goods_name;

    public String price;
    public String goods_attr;
    public String attr;
    public String image;
    public String goods_id;
    public String login_cart_id;
    public String number;
    /**
     * Taken from the application settings once, when the object is built. The caller does not need
     * to set it.
     */
    public String identification = BaseApplication.settings.getIdentification();
    public String file;
    /**
     * Defaults to the empty string, unlike the other text fields, which start as null.
     */
    public String products_id = "";
    public int inventory;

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
