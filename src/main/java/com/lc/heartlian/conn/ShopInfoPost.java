/*
 * Fetches a store's detail record and flattens the result object into the nested Info. The message
 * is copied to both Info and the inherited TOAST field before the code is checked, so TOAST is set
 * on success and failure alike. The method returns null when the code is non-zero or the result
 * object is missing, so a non-null return always has its result fields filled.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("store/info")
public class ShopInfoPost extends BaseAsyPostForm<ShopInfoPost.Info> {

    /**
     * 店铺id
     */
    public String store_id;

    public ShopInfoPost(HttpCallback<Info> callback) {
        super(callback);
    }


    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);
        Info info = new Info();
        info.message = obj.optString("message");
        this.TOAST = info.message;
        info.code = obj.optInt("code");
        if (info.code == 0) {
            JSONObject resultObj = obj.optJSONObject("result");
            if (resultObj != null) {
                info.logo = resultObj.optString("logo");
                info.store_name = resultObj.optString("store_name");
                info.collect = resultObj.optString("collect");
                info.address = resultObj.optString("address");
                info.create_time = resultObj.optString("create_time");
                info.qr_code = resultObj.optString("qr_code");
                info.describe = resultObj.optString("describe");
                info.phone = resultObj.optString("phone");
                info.licence_file = resultObj.optString("licence_file");
                info.business_file = resultObj.optString("business_file");
                // optDouble gives NaN when lat or lng is missing or not numeric, so a missing
                // coordinate shows up as NaN rather than 0.
                info.lat = resultObj.optDouble("lat");
                info.lng = resultObj.optDouble("lng");
            } else {
                info = null;
            }
        } else {
            info = null;
        }
        return info;
    }

    public class Info {
        /**
         * code and message are the only fields set from the top level of the response; all the
         * others come from result.
         */
        public int code;
        public String message;
        public String logo;
        public String store_name;
        public String collect;
        public String address;
        public String create_time;
        public String qr_code;
        public String describe;
        public String phone;
        public String licence_file;
        public String business_file;
        public double lat;
        public double lng;
    }
}
