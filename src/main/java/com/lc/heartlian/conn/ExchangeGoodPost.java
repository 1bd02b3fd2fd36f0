/*
 * Redeems an integral item through integral/redemption, carrying the item ID, quantity and a full
 * delivery address. The reply is mapped onto Info, and null is returned on failure.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("integral/redemption")
public class ExchangeGoodPost extends BaseAsyPostForm<Info> {

    public ExchangeGoodPost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    public String integral_id;

    public String name;

    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    /**
     * lat and lng are held as strings here, unlike the double fields of the Address entity.
     */
    public String lat;
    public String lng;
    public String from;

    public String number;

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
