/*
 * Fetches share/test with a GET and keeps only the top-level result string.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("share/test")
public class TestTextGet extends BaseAsyGet<TestTextGet.Info> {

	public TestTextGet(HttpCallback<Info> httpCallback) {
		super(httpCallback);
	}

	@Override
	protected Info parser(JSONObject obj) throws Exception {
		super.parser(obj);
		Info item = new Info();
		item.result = obj.optString("result");
		return item;
	}

	public class Info {
		public String result;
		/**
		 * parser never sets this, so it stays 0 whatever the server returns.
		 */
		public int code;
	}
}
