package com.lc.heartlian.conn;

import com.lc.heartlian.entity.CustomerInfoModel;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.b_2;

import org.json.JSONObject;

import api.ApiPath;

//联系信息
@ApiPath("my/customer_phone")
public class CustomerPhoneGet extends BaseAsyPost<CustomerInfoModel> {
	public CustomerPhoneGet(b_2<CustomerInfoModel> callback) {
		super(callback);
	}

	public String store_id;
	@Override
	protected CustomerInfoModel parser(JSONObject object) throws Exception {
		super.parser(object);
		try {
			CustomerInfoModel info = JsonUtils.fromJson(object.toString(), CustomerInfoModel.class);
			return info;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
