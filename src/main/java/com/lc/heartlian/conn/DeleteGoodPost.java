package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.b_2;

import org.json.JSONObject;

import api.ApiPath;

//删除购物车
@ApiPath("cart/delete")
public class DeleteGoodPost extends BaseAsyPostForm<Info> {

	public DeleteGoodPost(b_2<Info> callback) {
		super(callback);
	}
	public  String cart_id;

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
