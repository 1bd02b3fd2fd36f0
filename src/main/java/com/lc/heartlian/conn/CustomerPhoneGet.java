/*
 * Requests contact information for a store from my/customer_phone using BaseAsyPost. The whole
 * response is mapped onto CustomerInfoModel via JsonUtils, and if the mapping throws, the stack
 * trace is printed and parser returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.CustomerInfoModel;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

//联系信息
@ApiPath("my/customer_phone")
public class CustomerPhoneGet extends BaseAsyPost<CustomerInfoModel> {
	public CustomerPhoneGet(HttpCallback<CustomerInfoModel> callback) {
		super(callback);
	}

	public String store_id;
	@Override
	protected CustomerInfoModel parser(JSONObject object) throws Exception {
		super.parser(object);
		try {
			return JsonUtils.fromJson(object.toString(), CustomerInfoModel.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
