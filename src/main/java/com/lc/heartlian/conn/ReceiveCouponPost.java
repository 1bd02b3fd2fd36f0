/*
 * Carries coupon_id, with goods_classify_id and store_id defaulting to empty strings, for the
 * member_coupon/get path, and maps the reply onto the generic Info. If JsonUtils throws, the trace
 * is printed and null is returned.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("member_coupon/get")
public class ReceiveCouponPost extends BaseAsyPostForm<Info> {
	public String coupon_id;
	public String goods_classify_id = "";
	public String store_id = "";

	public ReceiveCouponPost(HttpCallback<Info> callback) {
		super(callback);
	}

	@Override
	protected Info parser(JSONObject root) throws Exception {
		super.parser(root);
		try {
			return JsonUtils.fromJson(root.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
