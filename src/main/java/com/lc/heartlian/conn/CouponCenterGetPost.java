/*
 * Fetches one page of claimable coupons from coupon/get and turns each coupon into a list row
 * whose type depends on its state. parser returns null unless the top-level code is 0. With code 0
 * it returns an Info whose list stays empty when result or data is missing. Each parsed CouponItem
 * is wrapped in exactly one of CouponBoxItem, CouponTileItem or CouponSlotItem, so the list keeps
 * the server's order.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CouponBoxItem;
import com.lc.heartlian.recycler.item.CouponItem;
import com.lc.heartlian.recycler.item.CouponSlotItem;
import com.lc.heartlian.recycler.item.CouponTileItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 领券中心
 */
@ApiPath("coupon/get")
public class CouponCenterGetPost extends BaseAsyPostForm<CouponCenterGetPost.Info> {
	public String category;
	public int page = 1;

	public CouponCenterGetPost(HttpCallback<Info> callback) {
		super(callback);
	}

	@Override
	protected Info parser(JSONObject object) throws Exception {
		super.parser(object);
		Info info = new Info();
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

						CouponItem couponItem = new CouponItem();
						couponItem.coupon_id = couponObject.optString("coupon_id");
						couponItem.type = couponObject.optString("type");
						couponItem.file = couponObject.optString("file");
						couponItem.title = couponObject.optString("title");
						couponItem.actual_price = couponObject.optString("actual_price");
						couponItem.price = couponObject.optString("full_subtraction_price");
						couponItem.total_num = couponObject.optInt("total_num");
						couponItem.exchange_num = couponObject.optInt("exchange_num");
						couponItem.classify_id = couponObject.optString("classify_str");
						couponItem.member_state = couponObject.optString("member_state");
						// The server value is multiplied by the long 1000L, so the product is
						// computed as a long and cannot overflow an int; 90 becomes 90000, and a
						// missing key gives 0.
						couponItem.distance_start_time = couponObject.optInt("distance_start_time") * 1000L;

						// Only the file string of each goods entry is kept, in server order.
						JSONArray itemArray = couponObject.optJSONArray("goods_list");
						if (itemArray != null) {
							for (int j = 0; j < itemArray.length(); j++) {
								couponItem.list.add(itemArray.optJSONObject(j).optString("file"));
							}
						}

						// The checks run in order, so membership wins. member_state "1" gives a
						// box with state 1 even if the coupon has not started. Otherwise a
						// positive start delay gives a tile, exchange_num above 0 gives a box with
						// state 0, and anything else gives a slot. Example: member_state "0",
						// distance_start_time 0 and exchange_num 5 give a box with state 0.
						// optString yields a string for a missing key, so equals never runs on
						// null.
						if (couponItem.member_state.equals("1")) {
							CouponBoxItem item1 = new CouponBoxItem();
							item1.couponItem = couponItem;
							couponItem.state = 1;
							info.list.add(item1);
						} else if (couponItem.distance_start_time > 0) {
							CouponTileItem item1 = new CouponTileItem();
							item1.couponItem = couponItem;
							info.list.add(item1);
						} else if (couponItem.exchange_num > 0) {
							CouponBoxItem item1 = new CouponBoxItem();
							item1.couponItem = couponItem;
							couponItem.state = 0;
							info.list.add(item1);
						} else {
							CouponSlotItem item1 = new CouponSlotItem();
							item1.couponItem = couponItem;
							info.list.add(item1);
						}

					}
				}
			}
			return info;
		}
		return null;
	}

	public class Info {
		public List<BaseItem> list = new ArrayList<>();

		public int total;
		public int per_page;
		public int current_page;

		public int code;
		public String message;
	}
}
