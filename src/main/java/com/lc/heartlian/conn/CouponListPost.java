package com.lc.heartlian.conn;

import com.lc.heartlian.entity.CouponListInfo;
import com.lc.heartlian.recycler.item.CouponItem2;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 优惠券列表
 */
@ApiPath("member_coupon/index")
public class CouponListPost extends BaseAsyPostForm<CouponListInfo> {
	public String status;
	public int page = 1;

	public CouponListPost(HttpCallback<CouponListInfo> callback) {
		super(callback);
	}

	@Override
	protected CouponListInfo parser(JSONObject object) throws Exception {
		super.parser(object);
		CouponListInfo info = new CouponListInfo();
		info.code = object.optInt("code");
		if (info.code == 0) {
			JSONObject obj = object.optJSONObject("result");
			if (obj != null) {
				info.total = obj.optInt("total");
				info.per_page = obj.optInt("per_page");
				info.current_page = obj.optInt("current_page");

				JSONArray jsonArray = obj.optJSONArray("data");
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject obj2 = jsonArray.optJSONObject(i);

						CouponItem2 couponItem = new CouponItem2(null);
						// Every item takes the request's status filter as its type, so all items
						// in one page share the same value.
						couponItem.type = status;
						couponItem.id = obj2.optString("coupon_id");
						couponItem.title = obj2.optString("title");
						couponItem.actual_price = obj2.optString("actual_price");
						couponItem.price = obj2.optString("full_subtraction_price");
						couponItem.start_time = obj2.optString("start_time");
						// Dashes become dots for display, so "a-b-c" becomes "a.b.c". end_time
						// below gets the same treatment.
						couponItem.start_time = SpannableUtils.replaceString(couponItem.start_time, "-", ".");
						couponItem.end_time = obj2.optString("end_time");
						couponItem.end_time = SpannableUtils.replaceString(couponItem.end_time, "-", ".");
						couponItem.couponType = obj2.optString("type");
						couponItem.classify_id = obj2.optString("goods_classify_id");
						couponItem.store_id = obj2.optString("store_id");
						info.list.add(couponItem);
					}
				}
			}

			// Counts come from the top-level object, not from "result", so they fill in even when
			// "result" is missing.
			JSONObject statisticsObj = object.optJSONObject("statistics");
			if (statisticsObj != null) {
				info.unused = statisticsObj.optString("unused");
				info.been_used = statisticsObj.optString("been_used");
				info.have_expired = statisticsObj.optString("have_expired");
			}

			return info;
		}
		return null;
	}
}
