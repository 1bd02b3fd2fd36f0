/*
 * Lets Gson map the entire response onto BillHistoryBean. No base parser runs, and a Gson parsing
 * exception is not caught here.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.BillHistoryBean;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("invoice_explain/getRiseHistory")
public class GetRiseHistory extends BaseAsyPost<BillHistoryBean> {
    public GetRiseHistory(HttpCallback<BillHistoryBean> callback) {
        super(callback);
    }

    @Override
    protected BillHistoryBean parser(JSONObject response) throws Exception {
        return new Gson().fromJson(response.toString(),BillHistoryBean.class);
    }
}
