/*
 * Loads one page of the user's group-buy orders, filtered by status, where the empty default means
 * all. The whole response is mapped onto CollageOrderList through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.CollageOrderList;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 我的拼团列表
 */
@ApiPath("group/my_index")
public class MyCollageOrderListGet extends BaseAsyPostForm<CollageOrderList> {


    /**
     * 页码
     */
    public int page = 1;

    /**
     * 订单状态（全部 - 空，待付款- 3，待发货 - 2，待收货- 0，待评价 - 1，已完成- 4，拒收- 5，拼团中- 6）
     */
    public String status = "";


    public MyCollageOrderListGet(HttpCallback<CollageOrderList> callback) {
        super(callback);
    }

    @Override
    protected CollageOrderList parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any mapping exception is caught and printed, and the caller then receives null.
        try {
            return JsonUtils.fromJson(t.toString(), CollageOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
