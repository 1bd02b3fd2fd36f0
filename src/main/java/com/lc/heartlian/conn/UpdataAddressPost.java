/*
 * Holds the fields for updating one saved address, identified by member_address_id, and maps the
 * server reply onto the shared Info entity with JsonUtils.fromJson.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 修改地址
 */
@ApiPath("address/update")
public class UpdataAddressPost extends BaseAsyPostForm<Info> {

	public UpdataAddressPost(HttpCallback<Info> httpCallback) {
		super(httpCallback);
	}
 
	/**
	 * 收货人姓名
	 * 不能为空
	 */
	public String name;
	/**
	 * 手机号
	 * 不能为空
	 */
	public String phone;
	/**
	 * 省份
	 * 不能为空
	 */
	public String province;
	/**
	 * 城市
	 * 不能为空
	 */
	public String city;
	/**
	 * 区县
	 * 不能为空
	 */
	public String area;
	/**
	 * 地址
	 * 可以为空
	 */
	public String address;
	/**
	 * 1.默认，0.非默认
	 * 不能为空
	 */
	public String is_default;
	/**
	 * 地址id
	 * 不能为空
	 */
	public String member_address_id;
	/**经度
	 * 不能为空
	 */
	public String lng;
	/**
	 * 维度
	 * 不能为空
	 */
	public String lat;

	/**
	 * street and location_address have no default and stay null unless the caller sets them.
	 */
	public String  street;
	public String  location_address;


	@Override
	protected Info parser(JSONObject obj) throws Exception {
		super.parser(obj);
		Info item = null;
		// A mapping exception is printed, and the method returns null instead of throwing.
		try {
			String json = obj.toString();
			item = JsonUtils.fromJson(json, Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}

}
