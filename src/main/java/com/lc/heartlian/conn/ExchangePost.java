package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Address;
import com.fenrilio.helper.http.HttpCallback;

import java.io.Serializable;

import org.json.JSONObject;

import com.fenrilio.helper.http.NeedToken;
import annotation.ApiPath;

/**
 * Loads the data for the points exchange page and is marked as needing login.
 */
@NeedToken(true)
@ApiPath("integral/conversion")
public class ExchangePost extends BaseAsyPostForm<ExchangePost.Info> {

    public ExchangePost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    public String integral_id;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // A non-zero code returns an Info with only code set. The address and item fields stay
        // null or 0.
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("address");
            if (result != null) {
                Address address = new Address();
                address.name = result.optString("name");
                address.phone = result.optString("phone");
                address.province = result.optString("province");
                address.city = result.optString("city");
                address.area = result.optString("area");
                address.street = result.optString("street");
                address.address = result.optString("address");
                // org.json's optDouble gives NaN when lat or lng is missing.
                address.lat = result.optDouble("lat");
                address.lng = result.optDouble("lng");
                info.address = address;
            }
            JSONObject result2 = t.optJSONObject("result");
            if (result2 != null) {
                // id is copied from the request's integral_id, not from the response.
                info.id = integral_id;
                info.file = result2.optString("file");
                info.name = result2.optString("integral_name");
                info.integral = result2.optInt("integral");
                info.price = result2.optString("price");
            }
        }
        return info;
    }

    public class Info implements Serializable {

        public int code;
        public Address address;
        public String file;
        public String name;
        /**
         * 所需积分
         */
        public int integral;
        public String price;
        public String id;
        public String message;
    }
}
