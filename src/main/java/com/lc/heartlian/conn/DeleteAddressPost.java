package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.b_2;

import org.json.JSONObject;

import api.ApiPath;

//删除地址
@ApiPath("address/destroy")
public class DeleteAddressPost extends BaseAsyPostForm<Info> {
	public DeleteAddressPost(b_2<Info> callback) {
		super(callback);
	}
	public String member_address_id;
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
