/*
 * Fetches the brand image and returns an Info whose message field holds the logo value from the
 * data object, not a server message.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("share/brand_image")
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info> {

	public WebLogoGet(HttpCallback<Info> callback) {
		super(callback);
	}

	@Override
	protected Info parser(JSONObject obj) throws Exception {
		super.parser(obj);
		Info info = new Info();
		info.code = obj.optInt("code");
		if (info.code==0){
			// This reply nests its payload under data rather than result. A non-zero code or a
			// missing data object leaves message null.
			JSONObject jsonObject = obj.optJSONObject("data");
			if (jsonObject!=null){
				info.message = jsonObject.optString("logo");
			}
		}

		return info;
	}

	public class Info {
		public int code;
		public String message;
	}
}
