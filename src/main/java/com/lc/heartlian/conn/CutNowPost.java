/*
 * Starts a bargain for a goods item at bargain/immediately and returns its cut_activity_id. Unlike
 * most requests here, parser always returns an Info, even for a nonzero code. It also copies the
 * server message into the inherited TOAST field.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.fenrilio.helper.http.HttpCallback;

import java.io.Serializable;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 立即砍价
 */
@ApiPath("bargain/immediately")
public class CutNowPost extends BaseAsyPostForm<CutNowPost.Info> {
	/**
	 * owner is read from the application settings when the request object is constructed, so an
	 * existing instance keeps that value.
	 */
	public String owner= BaseApplication.settings.getUserId();
	public String goods_id;
	public String price;

	public String attr="";
	public String goods_attr="";
	public String products_id="";



	public CutNowPost(HttpCallback<Info> callback) {
		super(callback);
	}

	public  class Info implements Serializable {
		public int code;

		public String message;

		public String cut_activity_id;

	}

	@Override
	protected Info parser(JSONObject object) throws Exception {
		super.parser(object);
		Info info=new Info();
		info.message=object.optString("message");
		this.TOAST=info.message;

		info.code=object.optInt("code");
		if (info.code == 0) {

			// cut_activity_id is read from the top level of the response, not from a result
			// object.
			info.cut_activity_id=object.optString("cut_activity_id");

		}

		return info;
	}



}
