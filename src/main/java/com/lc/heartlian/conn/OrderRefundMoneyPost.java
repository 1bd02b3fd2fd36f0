/*
 * Maps the order/refundMoney response directly onto RefundMoneyResult through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.RefundMoneyResult;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/refundMoney")
public class OrderRefundMoneyPost extends BaseAsyPostForm<RefundMoneyResult> {
    public OrderRefundMoneyPost(HttpCallback<RefundMoneyResult> callback) {
        super(callback);
    }

    public String order_goods_id;

    /**
     * A mapping failure is printed and yields null instead of throwing. Exceptions from the base
     * parser call still propagate.
     */
    @Override
    protected RefundMoneyResult parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), RefundMoneyResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
