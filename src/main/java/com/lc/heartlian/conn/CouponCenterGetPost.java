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
			JSONObject obj = object.optJSONObject("result");
			if (obj != null) {
				info.total = obj.optInt("total");
				info.per_page = obj.optInt("per_page");
				info.current_page = obj.optInt("current_page");

				JSONArray jsonArray = obj.optJSONArray("data");
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject obj2 = jsonArray.optJSONObject(i);

						CouponItem couponItem = new CouponItem();
						couponItem.coupon_id = obj2.optString("coupon_id");
						couponItem.type = obj2.optString("type");
						couponItem.file = obj2.optString("file");
						couponItem.title = obj2.optString("title");
						couponItem.actual_price = obj2.optString("actual_price");
						couponItem.price = obj2.optString("full_subtraction_price");
						couponItem.total_num = obj2.optInt("total_num");
						couponItem.exchange_num = obj2.optInt("exchange_num");
						couponItem.classify_id = obj2.optString("classify_str");
						couponItem.member_state = obj2.optString("member_state");
						// The server value is in seconds and is scaled to milliseconds, so 90
						// becomes 90000. The 1000L operand widens the product to long, so large
						// values do not overflow int.
						couponItem.distance_start_time = obj2.optInt("distance_start_time") * 1000L;

						JSONArray itemArray = obj2.optJSONArray("goods_list");
						if (itemArray != null) {
							for (int j = 0; j < itemArray.length(); j++) {
								JSONObject itemObj = itemArray.optJSONObject(j);
								couponItem.list.add(itemObj.optString("file"));
							}
						}

						// Branch order decides the row type. member_state "1" wins over a pending
						// start time, and a pending start wins over exchange_num. Only the two box
						// branches set state: 1 here, 0 below.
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
