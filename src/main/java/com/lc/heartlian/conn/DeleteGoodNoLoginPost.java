/*
 * Deletes an entry from the not-logged-in cart at login_cart/delete by login_cart_id. The response
 * is mapped onto Info via JsonUtils, and parser returns null after printing any mapping exception.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

//删除未登录购物车
@ApiPath("login_cart/delete")
public class DeleteGoodNoLoginPost extends BaseAsyPostForm<Info> {

	public DeleteGoodNoLoginPost(HttpCallback<Info> callback) {
		super(callback);
	}
	public  String login_cart_id;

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
