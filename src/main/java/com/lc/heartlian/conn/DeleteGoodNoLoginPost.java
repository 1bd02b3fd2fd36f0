package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.b_2;

import org.json.JSONObject;

import api.ApiPath;

//删除未登录购物车
@ApiPath("login_cart/delete")
public class DeleteGoodNoLoginPost extends BaseAsyPostForm<Info> {

	public DeleteGoodNoLoginPost(b_2<Info> callback) {
		super(callback);
	}
	public  String login_cart_id;

	@Override
	protected Info parser(JSONObject object) throws Exception {
		super.parser(object);
		try {
			Info info = JsonUtils.fromJson(object.toString(), Info.class);
			return info;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
