/*
 * Fetches balance records from recharge/balance_record through BaseAsyPostForm and maps the full
 * reply onto an IntegralDetailBean, or returns null if mapping throws.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.IntegralDetailBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 余额记录
 */
@ApiPath("recharge/balance_record")
public class BalanceRecordPost extends BaseAsyPostForm<IntegralDetailBean> {

    /**
     * Defaults are an empty type, month "1" and page 1 until the caller changes them.
     */
    public String type = "";
    public String month = "1";
    public int page = 1;

    public BalanceRecordPost(HttpCallback<IntegralDetailBean> callback) {
        super(callback);
    }

    /**
     * super.parser runs first for the message and the -200/-201 session reset, and then the reply
     * is mapped.
     */
    @Override
    protected IntegralDetailBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
