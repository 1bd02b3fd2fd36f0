/*
 * Sends a points-order update for integral_order_id with status and maps the reply onto Info via
 * JsonUtils. No code check is made. If mapping throws, the stack trace is printed and null is
 * returned.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 *  确认收货/修改订单
 */

@ApiPath("integral/confirm_receipt")
public class IntegralConfirmTakePost extends BaseAsyPostForm<Info> {

    public String integral_order_id;            // 订单Id
    /**
     * Default status sent when the caller leaves this field unchanged.
     */
    public String status = "2";


    public IntegralConfirmTakePost(HttpCallback<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtils.fromJson(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
