/*
 * Parses the coupon_list response into an Info. The Info carries every coupon as a GoodItem in a
 * GoodsGroupList, together with the sum of all coupon amounts.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.recycler.GoodsGroupList;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("index/coupon_list")
public class NewPeopleCouponPost extends BaseAsyPost<NewPeopleCouponPost.Info> {

    public NewPeopleCouponPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        info.content = t.optString("content");
        if (info.code == 0) {
            JSONArray couponArray = t.optJSONArray("result");
            // Running total of actual_price across all coupons; it stays 0 when "result" is
            // missing or empty.
            float money = 0;
            if (couponArray != null)
                for (int i = 0; i < couponArray.length(); i++) {
                    JSONObject couponObject = couponArray.optJSONObject(i);
                    GoodItem item = new GoodItem();
                    // Every coupon gets the same fixed category title, whatever the server sent.
                    item.title = "全品类";
                    item.price = couponObject.optString("actual_price");
                    item.shop_price = couponObject.optString("full_subtraction_price");
                    // Float.valueOf throws on an empty or non-numeric actual_price, and that
                    // exception leaves parser uncaught. For example, "5.5" and "10" sum to 15.5.
                    money+=Float.valueOf(item.price);
                    // The flag passed to add is true only for the last coupon in the array.
                    info.baseArrayList.add(item, i == couponArray.length() - 1);
                }
            info.money=money;
            return info;
        } else
            return null;
    }

    public class Info {
        public int code;
        public String message, content;
        public GoodsGroupList baseArrayList = new GoodsGroupList();
        public float money;
    }
}
