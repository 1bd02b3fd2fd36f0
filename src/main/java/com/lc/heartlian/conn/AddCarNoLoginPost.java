/*
 * Cart-add request for the login_cart/create path that carries goods details plus an
 * identification value read from application settings. The reply is mapped to Info, or null when
 * mapping throws.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("login_cart/create")
public class AddCarNoLoginPost extends BaseAsyPostForm<Info> {

    /**
     * Every field except identification starts as an empty string, so none of them starts out
     * null.
     */
    public String goods_id ="";
    public String store_id ="";
    public String goods_name ="";
    public String file="";
    public String number="";
    public String attr="";
    public String goods_attr="";
    public String products_id="";
    /**
     * Read once when the object is created, before the constructor body runs. Later changes to
     * settings are not seen, and a null BaseApplication.settings throws NullPointerException here.
     */
    public String identification = BaseApplication.settings.getIdentification();

    public AddCarNoLoginPost(HttpCallback<Info> callback) {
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
