/*
 * Loads one page of the user's bargain orders, where the default status "0" means all. The reply
 * is mapped onto CutOrderList through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.CutOrderList;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 我的砍价列表
 */
@ApiPath("bargain/my_cut")
public class MyCutOrderListGet extends BaseAsyPost<CutOrderList> {

    /**
     * 页码
     */
    public int page = 1;

    /**
     * 订单状态（全部 - 0，未付款 - 1，已付款- 2，帮助好友 - 3 ，已退款 - 4，已放弃 - 5，已完成- 6）
     */
    public String status = "0";


    public MyCutOrderListGet(HttpCallback<CutOrderList> callback) {
        super(callback);
    }

    @Override
    protected CutOrderList parser(JSONObject t) throws Exception {
        super.parser(t);
        // Exceptions from the JSON mapping are caught and printed here, and the method then
        // returns null.
        try {
            return JsonUtils.fromJson(t.toString(), CutOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
