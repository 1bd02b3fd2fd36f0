/*
 * Posts a tag click for tag_bind_goods_id and maps the response onto BaseModle with a new Gson
 * instance, without a super.parser call. Malformed JSON makes fromJson throw out of parser.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.BaseModle;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 标签点击添加统计
 */
@ApiPath("goods/tagClickLog")
public class TagClickPost extends BaseAsyPost<BaseModle> {
	/**
	 * 商品id
	 */
	public String tag_bind_goods_id;

	public TagClickPost(HttpCallback<BaseModle> httpCallback) {
		super(httpCallback);
	}

	@Override
	protected BaseModle parser(JSONObject obj) throws Exception {
		return new Gson().fromJson(obj.toString(), BaseModle.class);
	}
}
