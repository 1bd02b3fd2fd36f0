/*
 * Turns each element of the result array into a CouponEntry. parser returns null when code is
 * non-zero or result is not an array. On success, every entry also carries the goods_classify_id
 * this request object holds.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CouponListItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 功能描述:领取优惠券
 */
@ApiPath("goods/coupon_list")
public class GoodCouponPost extends BaseAsyPostForm<GoodCouponPost.Info> {
    public String store_id;
    public String goods_classify_id;

    public GoodCouponPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject response) throws Exception {
        super.parser(response);

        Info data = new Info();
        data.message = response.optString("message");
        // The message goes into both Info and TOAST before the code check, so TOAST is set even
        // when null is returned.
        TOAST = data.message;
        data.code = response.optInt("code");

        JSONArray result = response.optJSONArray("result");
        if (data.code == 0 && result != null) {
            for (int i = 0; i < result.length(); i++) {
                CouponListItem item = new CouponListItem();
                // CouponEntry is an inner class of CouponListItem, so each entry gets a fresh
                // CouponListItem as its enclosing instance.
                CouponListItem.CouponEntry entry = item.new CouponEntry();

                // The entry is added before its fields are filled. The list holds the same object,
                // so the assignments below still show up in it.
                data.list.add(entry);

                JSONObject obj = result.optJSONObject(i);
                entry.member_state = obj.optString("member_state");
                entry.coupon_id = obj.optString("coupon_id");
                entry.actual_price = obj.optString("actual_price");
                entry.full_subtraction_price = obj.optString("full_subtraction_price");
                entry.start_time = obj.optString("start_time");
                entry.end_time = obj.optString("end_time");
                entry.exchange_num = obj.optInt("exchange_num");

                // The claimed count comes from member_coupon_count. All three counts default to 0
                // through optInt when absent.
                entry.get_count = obj.optInt("member_coupon_count");
                entry.limit_num = obj.optInt("limit_num");
                // This is copied from the request field, so it is null in every entry if the
                // caller never set it.
                entry.goods_classify_id = goods_classify_id;

            }
        } else {
            return null;
        }

        return data;
    }

    public class Info {
        public List<CouponListItem.CouponEntry> list = new ArrayList<>();
        public int code;
        public String message;
    }
}
