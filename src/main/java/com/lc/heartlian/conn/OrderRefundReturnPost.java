/*
 * Holds the refund-and-return fields and maps the response onto the generic Info type through
 * JsonUtils. It returns null after printing the stack trace if mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 退款退货
 */
@ApiPath("order/refundAndReturn")
public class OrderRefundReturnPost extends BaseAsyPostForm<Info> {
    public OrderRefundReturnPost(HttpCallback<Info> callback) {
        super(callback);
    }
    /**
     * Every field except type starts with a value, so an unset one stays an empty string and
     * is_get_goods stays "1". type starts as null.
     */
    public String order_goods_id = "";

    /**
     * 是否收到货
     */
    public String is_get_goods = "1";
    public String refund_amount = "";
    public String reason = "";
    public String phone = "";
    /**
     * 退款图片
     */
    public String multiple_file = "";
    /**
     * 退款类型
     */
    public String type;
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        try {
            Info info;
            info = JsonUtils.fromJson(t.toString(), Info.class);

            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
