/*
 * Carries price, goods_id, store_id and goods_price, with both price fields defaulting to empty
 * strings, and converts the reply into the generic Info through JsonUtils. A conversion failure
 * prints its trace and falls through to return null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("goods/depreciate_goods")
public class PriceReducationGet extends BaseAsyPost<Info> {

	public String price = "";
	public String goods_id;
	public String store_id;
	public String goods_price = "";

	public PriceReducationGet(HttpCallback<Info> callback) {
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
