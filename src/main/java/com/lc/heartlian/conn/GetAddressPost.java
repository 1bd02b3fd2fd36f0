/*
 * Fetches one saved address by member_address_id and copies its fields by hand into the nested
 * Info holder. parser always returns an Info, even on failure, so callers must check Info.code
 * before they trust address.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Address;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("address/find")
public class GetAddressPost extends BaseAsyPostForm<GetAddressPost.Info> {
    public String member_address_id;


    public GetAddressPost(HttpCallback<GetAddressPost.Info> callback) {
        super(callback);
    }

    @Override
    protected GetAddressPost.Info parser(JSONObject response) throws Exception {
        super.parser(response);

        Info data = new Info();
        // The server message goes into the inherited TOAST field before the code is checked, so it
        // is set on failure too.
        TOAST = response.optString("message");
        data.code = response.optInt("code");


        JSONObject object = response.optJSONObject("result");
        // Address fields are filled only when code is 0 and result is an object. Otherwise address
        // keeps the defaults of a freshly built Address.
        if (data.code == 0 && object != null) {
            data.address.member_address_id = object.optString("member_address_id");
            data.address.name = object.optString("name");
            data.address.phone = object.optString("phone");
            data.address.province = object.optString("province");
            data.address.city = object.optString("city");
            data.address.area = object.optString("area");
            data.address.street = object.optString("street");
            data.address.address = object.optString("address");
            data.address.location_address = object.optString("location_address");
            data.address.is_default = object.optString("is_default");
            // optDouble gives NaN when lat or lng is absent or not numeric, so "lat":"" becomes
            // NaN, not 0.
            data.address.lat = object.optDouble("lat");
            data.address.lng = object.optDouble("lng");
        }

        return data;
    }

    /**
     * This is an inner, non-static class, so creating one needs an enclosing GetAddressPost, as
     * parser has.
     */
    public class Info extends BaseItem {
        public int code;
        public Address address = new Address();

    }


}
