package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.IsBecomeModel;
import com.fenrilio.helper.http.b_2;

import org.json.JSONObject;

import api.ApiPath;

@ApiPath("distribution_become/query_point")
public class DistributionBecome extends BaseAsyPost<IsBecomeModel> {
	public String out_trade_no="";
	public DistributionBecome(b_2<IsBecomeModel> httpCallback) {
		super(httpCallback);
	}

	@Override
	protected IsBecomeModel parser(JSONObject t) throws Exception {
		Gson gson=new Gson();
		IsBecomeModel isBecome=gson.fromJson(t.toString(),IsBecomeModel.class);

		return isBecome;
	}
}
