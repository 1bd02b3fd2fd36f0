/*
 * Fetches one lottery order's details and maps the whole JSON response onto LotteryOrderBean with
 * Gson, so the bean's field names must match the response keys.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.LotteryOrderBean;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 幸运大抽奖订单详情
 */
@ApiPath("lottery_activity/order_info")
public class LotteryOrderDetailPost extends BaseAsyPost<LotteryOrderBean> {

    /**
     * 订单编号
     */
    public String order_id;

    public LotteryOrderDetailPost(HttpCallback<LotteryOrderBean> callback) {
        super(callback);
    }

    @Override
    protected LotteryOrderBean parser(JSONObject t) throws Exception {
        // Unlike most parsers here, this one does not call super.parser and does not set TOAST
        // before mapping.
        return new Gson().fromJson(t.toString(), LotteryOrderBean.class);
    }
}
