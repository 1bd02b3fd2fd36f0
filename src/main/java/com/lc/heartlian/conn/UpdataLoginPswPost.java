/*
 * Carries the old and new password for setting/update_password and maps the whole reply onto the
 * shared Info entity with JsonUtils.fromJson.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 修改登录密码
 */
@ApiPath("setting/update_password")
public class UpdataLoginPswPost extends BaseAsyPostForm<Info> {
	/**
	 * 旧密码
	 */
	public String old_password;
	/**
	 * 新密码
	 */
	public String password;

	public UpdataLoginPswPost(HttpCallback<Info> httpCallback) {
		super(httpCallback);
	}

	@Override
	protected Info parser(JSONObject obj) throws Exception {
		super.parser(obj);
		Info item = null;
		// A mapping failure is printed and yields null rather than an exception.
		try {
			String json = obj.toString();
			item= JsonUtils.fromJson(json, Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}

}
