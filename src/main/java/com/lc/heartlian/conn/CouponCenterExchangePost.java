/*
 * Requests one page of the coupon exchange list from Conn.COUPON_CENTER_EXCHANGE as a form post
 * and turns the reply into an Info of adapter items. page starts at 1. When code is 0, parser
 * copies total, per_page and current_page from result and builds one CouponItem per entry of
 * result.data. Each coupon is wrapped according to exchange_num in a CouponHolderItem or a
 * CouponCardItem, and both kinds go into one BaseItem list in reply order. A non-zero code makes
 * parser return null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CouponCardItem;
import com.lc.heartlian.recycler.item.CouponHolderItem;
import com.lc.heartlian.recycler.item.CouponItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {

    public CouponCenterExchangePost(HttpCallback<Info> caller) {
        super(caller);
    }

    public int page = 1;

    public class Info {
        public int code;
        public String message;
        public List<BaseItem> list = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            // With no result object, an Info with code 0, zero paging values and an empty list is
            // still returned.
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray jsonArray = result.optJSONArray("data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject couponObject = jsonArray.optJSONObject(i);
                        CouponItem couponItem = new CouponItem();
                        couponItem.coupon_id = couponObject.optString("coupon_id");
                        couponItem.file = couponObject.optString("file");
                        couponItem.title = couponObject.optString("title");
                        couponItem.actual_price = couponObject.optString("actual_price");
                        // price is read from the full_subtraction_price key, not from a key named
                        // price.
                        couponItem.price = couponObject.optString("full_subtraction_price");
                        couponItem.exchange_num = couponObject.optInt("exchange_num");
                        couponItem.integral = couponObject.optString("integral");

                        // For example, exchange_num 3 gives a CouponHolderItem, while 0, a
                        // negative value or a missing key (optInt yields 0) gives a
                        // CouponCardItem.
                        if (couponItem.exchange_num > 0) {
                            CouponHolderItem item = new CouponHolderItem();
                            item.couponItem = couponItem;
                            info.list.add(item);
                        } else {
                            CouponCardItem item = new CouponCardItem();
                            item.couponItem = couponItem;
                            info.list.add(item);
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }
}
