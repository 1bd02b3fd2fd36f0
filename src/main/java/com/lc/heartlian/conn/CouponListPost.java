/*
 * Reads one page of the member's own coupons from member_coupon/index into a CouponListInfo, plus
 * per-status counts. parser returns null for a nonzero code. Otherwise the page fields and items
 * come from result and the counts from a top-level statistics object, and each part is skipped
 * when its object is missing.
 */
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
			JSONObject result = object.optJSONObject("result");
			if (result != null) {
				info.total = result.optInt("total");
				info.per_page = result.optInt("per_page");
				info.current_page = result.optInt("current_page");

				JSONArray jsonArray = result.optJSONArray("data");
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject couponObject = jsonArray.optJSONObject(i);

						CouponItem2 couponItem = new CouponItem2(null);
						// Each item takes its type from this request's status field rather than
						// from the response, so status must already be set when the response is
						// parsed.
						couponItem.type = status;
						couponItem.id = couponObject.optString("coupon_id");
						couponItem.title = couponObject.optString("title");
						couponItem.actual_price = couponObject.optString("actual_price");
						couponItem.price = couponObject.optString("full_subtraction_price");
						couponItem.start_time = couponObject.optString("start_time");
						// Start and end times are passed through SpannableUtils.replaceString with
						// "-" and "." as arguments before being stored.
						couponItem.start_time = SpannableUtils.replaceString(couponItem.start_time, "-", ".");
						couponItem.end_time = couponObject.optString("end_time");
						couponItem.end_time = SpannableUtils.replaceString(couponItem.end_time, "-", ".");
						couponItem.couponType = couponObject.optString("type");
						couponItem.classify_id = couponObject.optString("goods_classify_id");
						couponItem.store_id = couponObject.optString("store_id");
						info.list.add(couponItem);
					}
				}
			}

			// statistics is read from the top-level object, not from result, so the counts still
			// arrive when result is missing.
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
