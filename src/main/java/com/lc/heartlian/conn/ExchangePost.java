/*
 * Loads what is needed to confirm an integral exchange for integral_id: the default delivery
 * address and the item's details. parser always returns an Info. Address and item data are filled
 * only when code is 0 and their objects are present.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Address;
import com.fenrilio.helper.http.HttpCallback;

import java.io.Serializable;

import org.json.JSONObject;

import com.fenrilio.helper.http.NeedToken;
import annotation.ApiPath;

/**
 * The only request here annotated NeedToken(true).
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
        if (info.code == 0) {
            // A missing address object leaves info.address null.
            JSONObject addressObject = t.optJSONObject("address");
            if (addressObject != null) {
                Address address = new Address();
                address.name = addressObject.optString("name");
                address.phone = addressObject.optString("phone");
                address.province = addressObject.optString("province");
                address.city = addressObject.optString("city");
                address.area = addressObject.optString("area");
                address.street = addressObject.optString("street");
                address.address = addressObject.optString("address");
                // optDouble yields NaN when lat or lng is missing or not numeric.
                address.lat = addressObject.optDouble("lat");
                address.lng = addressObject.optDouble("lng");
                info.address = address;
            }
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                // id is copied from this request's integral_id, not from the reply.
                info.id = integral_id;
                info.file = result.optString("file");
                info.name = result.optString("integral_name");
                // The integral cost is read as an int, and a missing key gives 0.
                info.integral = result.optInt("integral");
                info.price = result.optString("price");
            }
        }
        return info;
    }

    /**
     * Serializable, so a filled Info can be passed between screens.
     */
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
