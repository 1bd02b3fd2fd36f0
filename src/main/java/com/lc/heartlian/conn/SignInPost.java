/*
 * Posts to integral/sign and maps the whole response onto the shared Info entity with
 * JsonUtils.fromJson.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("integral/sign")
public class SignInPost extends BaseAsyPost<Info> {

	public SignInPost(HttpCallback<Info> httpCallback) {
		super(httpCallback);
	}

	@Override
	protected Info parser(JSONObject obj)throws Exception {
		super.parser(obj);
		Info	item = null;
		// A mapping failure is printed, and the method returns null rather than throwing.
		try {
			String json = obj.toString();
			item = JsonUtils.fromJson(json, Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}
}
