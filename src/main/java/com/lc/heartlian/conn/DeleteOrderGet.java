/*
 * Deletes an order at order/destroyOrder by order_attach_id using BaseAsyPost rather than
 * BaseAsyPostForm. The response is mapped onto Info via JsonUtils, and parser returns null after
 * printing any exception.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 删除订单
 */
@ApiPath("order/destroyOrder")
public class DeleteOrderGet extends BaseAsyPost<Info> {

	public String order_attach_id;


	public DeleteOrderGet(HttpCallback<Info> callback) {
		super(callback);
	}

	@Override
	protected Info parser(JSONObject object) throws Exception {
		super.parser(object);
		try {
			return JsonUtils.fromJson(object.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
