/*
 * Request for the address/create path whose public fields hold the address to save, including
 * coordinates and a default flag, all as strings. The reply is mapped to Info.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("address/create")
public class AddAddressPost extends BaseAsyPostForm<Info> {

    public String name;
    public String phone;
    public String address;
    public String is_default;
    public String province;
    public String area;
    public String city;
    public String lng;
    public String lat;
    public String street;
    public String location_address;

    public AddAddressPost(HttpCallback<Info> callback) {
        super(callback);
    }

    /**
     * Runs super.parser first, then maps the JSON with JsonUtils; any mapping exception is printed
     * and null is returned instead of being rethrown.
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
