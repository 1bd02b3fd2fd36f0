/*
 * Maps a page of the offline order list onto InstructionsOrderItem with JsonUtils. It returns null
 * after printing the stack trace when mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.InstructionsOrderItem;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 线下订单列表
 */
@ApiPath("order/orderUnderLineList")
public class OrderUnderLinePost extends BaseAsyPostForm<InstructionsOrderItem> {
    public OrderUnderLinePost(HttpCallback<InstructionsOrderItem> callback) {
        super(callback);
    }

    /**
     * Defaults to the first page, 1.
     */
    public int page = 1;

    @Override
    protected InstructionsOrderItem parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), InstructionsOrderItem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
