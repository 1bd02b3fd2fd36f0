/*
 * Submits a withdrawal application to distribution_withdrawal/to_apply. The response is mapped
 * onto Info via JsonUtils, and parser returns null after printing any mapping exception.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 金额提现
 */
@ApiPath("distribution_withdrawal/to_apply")
public class DistributionApplyPost extends BaseAsyPostForm<Info> {
	public DistributionApplyPost(HttpCallback<Info> callback) {
		super(callback);
	}

	/**
	 * distribution_id defaults to "2", distribution_type to "1", and price and card_id to empty
	 * strings until the caller assigns them.
	 */
	public String distribution_id ="2";
	public String price ="";
	public String distribution_type ="1";
	public String card_id ="";






	@Override
	protected Info parser(JSONObject object) throws Exception {
		super.parser(object);
		try {
			return JsonUtils.fromJson(object.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
