/*
 * Holds one video file for image/upload_video and reads the reply into Info. code and message are
 * always copied.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import java.io.File;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 视频上传
 */
@ApiPath("image/upload_video")
public class UploadVideoPost extends BaseAsyPostForm<UploadVideoPost.Info> {

	public File video;
	
	public UploadVideoPost(HttpCallback<Info> callback) {
		super(callback);
	}

	@Override
	protected Info parser(JSONObject obj) throws Exception {
		super.parser(obj);
		Info response = new Info();
		response.message = obj.optString("message");
		response.code = obj.optInt("code");
		// url and view_url are read only when code is 0, so after a failure they stay null.
		if (response.code==0){
			response.url = obj.optString("url");
			response.view_url = obj.optString("view_url");
		}
		return response;
	}

	public class Info {
		public int code;
		public String message , url,view_url;
	}
}
