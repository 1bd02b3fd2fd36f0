/*
 * Cart-add request for the cart/create path; unlike the login_cart variant it has no
 * identification field. The reply is mapped to Info, or null when mapping throws.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("cart/create")
public class AddCarPost extends BaseAsyPostForm<Info> {

    /**
     * goods_id and number have no default and stay null until the caller sets them, unlike the
     * empty-string fields around them.
     */
    public String goods_id ;
    public String store_id ="";
    public String goods_name ="";
    public String file="";
    public String number;
    public String products_id="";
    public String attr="";
    public String goods_attr="";
    /**
     * discount defaults to "100" and is_vip to "0" when the caller leaves them unchanged.
     */
    public String discount ="100";
    public String is_vip ="0";


    public AddCarPost(HttpCallback<Info> callback) {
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
