/*
 * Fetches which distributor application fields are shown and which are required, for six keys:
 * real_name, id_card, wechat_no, phone, sex and address. Each key arrives as an object holding
 * display and require integers, and parser copies them into flat pairs on Info. A non-zero code
 * makes parser return null instead of an Info.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("distribution_become/distribution_form_set")
public class DistributionSetGet extends BaseAsyGet<DistributionSetGet.Info> {

    public DistributionSetGet(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if (info.code == 0) {

            // When code is 0 the reply must carry a data object. Each of the six field objects
            // inside it is optional.
            JSONObject result = t.optJSONObject("data");
            JSONObject real_name = result.optJSONObject("real_name");
            // A missing field object leaves both its display and require values at 0. The same
            // pattern repeats for every field below.
            if (real_name != null) {
                info.real_name_display = real_name.optInt("display");
                info.real_name_require = real_name.optInt("require");
            }
            JSONObject id_card = result.optJSONObject("id_card");
            if (id_card != null) {
                info.id_card_display = id_card.optInt("display");
                info.id_card_require = id_card.optInt("require");
            }
            JSONObject wechat_no = result.optJSONObject("wechat_no");
            if (wechat_no != null) {
                info.wechat_no_display = wechat_no.optInt("display");
                info.wechat_no_require = wechat_no.optInt("require");
            }
            JSONObject phone = result.optJSONObject("phone");
            if (phone != null) {
                info.phone_display = phone.optInt("display");
                info.phone_require = phone.optInt("require");
            }
            JSONObject sex = result.optJSONObject("sex");
            if (sex != null) {
                info.sex_display = sex.optInt("display");
                info.sex_require = sex.optInt("require");
            }
            JSONObject address = result.optJSONObject("address");
            if (address != null) {
                info.address_display = address.optInt("display");
                info.address_require = address.optInt("require");
            }

            return info;
        }
        return null;
    }

    /**
     * Each display and require value is an integer copied with optInt, so a missing or non-numeric
     * value becomes 0.
     */
    public class Info {
        public int code;
        public String message;
        public int real_name_display;
        public int real_name_require;
        public int id_card_display;
        public int id_card_require;
        public int wechat_no_display;
        public int wechat_no_require;
        public int phone_display;
        public int phone_require;
        public int sex_display;
        public int sex_require;
        public int address_display;
        public int address_require;
    }
}
