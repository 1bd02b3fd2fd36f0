package com.lc.heartlian.conn;

import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.b_2;

import org.json.JSONObject;

import api.ApiPath;

//删除银行卡
@ApiPath("card/destroy")
public class DeleteBankCardPost extends BaseAsyPostForm<BaseModle> {

	public DeleteBankCardPost(b_2<BaseModle> callback) {
		super(callback);
	}
    public String  id;

	@Override
	protected BaseModle parser(JSONObject object) throws Exception {
		super.parser(object);
		try {
			BaseModle info = JsonUtils.fromJson(object.toString(), BaseModle.class);
			return info;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
