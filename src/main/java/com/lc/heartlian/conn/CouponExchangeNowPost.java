/*
 * Loads the exchange details of one coupon from coupon/exchange_view into a nested
 * ExchangeDetails. parser returns null for a nonzero code. With code 0 it returns an Info whose
 * details stays null when result is absent.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 立即兑换
 */
@ApiPath("coupon/exchange_view")
public class CouponExchangeNowPost extends BaseAsyPostForm<CouponExchangeNowPost.Info> {
	public String coupon_id;

	public CouponExchangeNowPost(HttpCallback<Info> callback) {
		super(callback);
	}

	@Override
	protected Info parser(JSONObject object) throws Exception {
		super.parser(object);
		Info info = new Info();
		info.code = object.optInt("code");
		if (info.code == 0) {
			JSONObject result = object.optJSONObject("result");
			if (result != null){

				// ExchangeDetails is an inner class, so it needs an enclosing Info instance; info1
				// only provides that, while the filled details are stored on info.
				Info info1 =new Info();
				Info.ExchangeDetails details = info1.new ExchangeDetails();
				details.coupon_id = result.optString("coupon_id");
				details.title = result.optString("title");
				// type carries the response's status key, not its type key.
				details.type = result.optString("status");
				details.actual_price = result.optString("actual_price");
				details.price = result.optString("full_subtraction_price");
				details.exchange_num = result.optString("exchange_num");
				details.integral = result.optString("integral");
				details.member_integral = result.optString("member_integral");
				details.classify = result.optString("classify_str");

				// Only the file string from each goods entry is kept.
				JSONArray goodsListArray = result.optJSONArray("goods_list");
				if (goodsListArray != null) {
					for (int j = 0; j < goodsListArray.length(); j++) {
						details.list.add(goodsListArray.optJSONObject(j).optString("file"));
					}
				}

				info.details = details;
			}
			return info;
		}

		return null;
	}

	public class Info {
		public ExchangeDetails details;

		public int code;
		public String message;

		public class ExchangeDetails {
			public String coupon_id;
			public String title;
			public String type;
			public String actual_price;
			public String price;
			public String integral;
			public String member_integral;
			public String exchange_num;
			public String classify;
			public List<String> list = new ArrayList<>();
		}
	}
}
