/*
 * Fetches the version data with a GET. code is always copied; result gets the numeric
 * version_number, and show_version_number keeps the display text.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("share/version_number")
public class UpdataGet extends BaseAsyGet<UpdataGet.Info> {
	
	public UpdataGet(HttpCallback<Info> httpCallback) {
		super(httpCallback);
	}

	@Override
	protected Info parser(JSONObject obj) throws Exception {
		super.parser(obj);
		Info info = new Info();
		info.code = obj.optInt("code");
		JSONObject jsonObject = obj.optJSONObject("result");
		// Without a result object, result stays 0 and show_version_number stays null. The info is
		// returned whatever the code is.
		if (jsonObject!=null) {
			info.result = jsonObject.optInt("version_number");
			info.show_version_number = jsonObject.optString("show_version_number");
		}
		return info;
	}

	public class Info {
		public int result, code;
		public String show_version_number;
	}
}
