/*
 * Submits a store-opening form to my/create_store and maps the whole response onto the shared Info
 * entity through JsonUtils; if that mapping throws, the stack trace is printed and parser returns
 * null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

//开店
@ApiPath("my/create_store")
public class CreateStorePost extends BaseAsyPostForm<Info> {

	public CreateStorePost(HttpCallback<Info> callback) {
		super(callback);
	}
    public String password="";
	public String store_name;
	
	public String category;
	public String phone;
	
	public String province;
	public String area;
	public String city;
	public String address; // 详细地址


	/**
	 * shop defaults to "1" and password to an empty string unless the caller assigns them.
	 */
	public String shop="1";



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
