/*
 * Deletes a cart entry at cart/delete by cart_id. The response is mapped onto Info via JsonUtils,
 * and parser returns null after printing any mapping exception.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

//删除购物车
@ApiPath("cart/delete")
public class DeleteGoodPost extends BaseAsyPostForm<Info> {

	public DeleteGoodPost(HttpCallback<Info> callback) {
		super(callback);
	}
	public  String cart_id;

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
