/*
 * Carries the data for a points pre-order (item id, delivery address and coordinates, contact,
 * from and pay_pass) and converts the reply into the shared Info entity with JsonUtils. Every
 * field starts as null until the caller sets it. A conversion failure is printed and returned as
 * null, so callers must handle a null Info.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("integral/preOrder")
public class PriceExchangeGoodPost extends BaseAsyPostForm<Info> {
    public String integral_id;
    public String address;
    public String name;
    public String number;
    public String lng;
    public String lat;
    public String province;
    public String city;
    public String area;
    public String street;
    public String phone;
    public String from;
    public String pay_pass;

    public PriceExchangeGoodPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject root) throws Exception {
        super.parser(root);
        // Only the JsonUtils conversion is guarded; an exception thrown by super.parser still
        // propagates to the caller.
        try {
            return JsonUtils.fromJson(root.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
