/*
 * Queries distribution_become/query_point and maps the whole response onto IsBecomeModel with
 * Gson. Unlike the other requests here, parser neither calls super.parser nor catches exceptions,
 * so a Gson failure propagates out of parser.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.IsBecomeModel;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("distribution_become/query_point")
public class DistributionBecome extends BaseAsyPost<IsBecomeModel> {
	public String out_trade_no="";
	public DistributionBecome(HttpCallback<IsBecomeModel> httpCallback) {
		super(httpCallback);
	}

	@Override
	protected IsBecomeModel parser(JSONObject t) throws Exception {
		return new Gson().fromJson(t.toString(),IsBecomeModel.class);
	}
}
