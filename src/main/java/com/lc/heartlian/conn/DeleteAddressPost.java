/*
 * Deletes one saved address at address/destroy, identified by member_address_id. The response is
 * mapped onto the shared Info entity through JsonUtils, and a mapping exception is printed before
 * parser returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

//删除地址
@ApiPath("address/destroy")
public class DeleteAddressPost extends BaseAsyPostForm<Info> {
	public DeleteAddressPost(HttpCallback<Info> callback) {
		super(callback);
	}
	public String member_address_id;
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
