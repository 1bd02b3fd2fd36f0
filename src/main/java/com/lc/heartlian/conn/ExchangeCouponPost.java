/*
 * Exchanges a coupon by coupon_id through member_coupon/exchange. The reply is mapped onto Info,
 * and null is returned on failure.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("member_coupon/exchange")
public class ExchangeCouponPost extends BaseAsyPostForm<Info> {

    public ExchangeCouponPost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    /**
     * The store and classify IDs default to the empty string, while coupon_id starts as null.
     */
    public String store_id = "";
    public String goods_classify_id = "";
    public String coupon_id;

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
