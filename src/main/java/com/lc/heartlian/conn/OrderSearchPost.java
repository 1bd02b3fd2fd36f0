/*
 * Maps the order/orderList response onto OrderListBean with JsonUtils. A mapping failure is
 * printed and gives null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.OrderListBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/orderList")
public class OrderSearchPost extends BaseAsyPostForm<OrderListBean> {
    public OrderSearchPost(HttpCallback<OrderListBean> callback) {
        super(callback);
    }

    /***
     * 配送方式
     */
    public String distribution_type="1";
    public String keyword = "";
    public String status = "";
    /**
     * Defaults to the first page, 1. keyword and status default to empty strings and
     * distribution_type to "1".
     */
    public int page = 1;
    @Override
    protected OrderListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), OrderListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
