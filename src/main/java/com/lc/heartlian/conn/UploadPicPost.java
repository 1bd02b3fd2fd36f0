/*
 * Holds the image files and the type for image/app_upload. The reply's code, message and top-level
 * url are read into Info whatever the code is.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("image/app_upload")
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {
	public List<File> picArr = new ArrayList<File>();

	/**
	 * merchant：商家，driver：司机，goods：创建商品，order：订单，image：其他图片
	 */
	public String type="goods";

	public UploadPicPost(HttpCallback<Info> callback) {
		super(callback);
	}

	@Override
	protected String fieldKey(String key, int index) {
		return index + "";
	}

	@Override
	protected Info parser(JSONObject obj) throws Exception {
		super.parser(obj);
		Info response = new Info();
		response.message = obj.optString("message");
		response.code = obj.optInt("code");
		response.fileurl= obj.optString("url");


		return response;
	}

	public class Info {
		public int code;
		public String message,fileurl;
	}
}
