/*
 * Carries the fields of a return confirmation, covering the return method, pickup id, courier
 * details, reason, phone and images. It maps the response onto Info, printing mapping errors and
 * turning them into null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/returnConfirmed")
public class OrderReturnPost extends BaseAsyPostForm<Info> {
    public OrderReturnPost(HttpCallback<Info> callback) {
        super(callback);
    }

    /**
     * The only field without a default, so it stays null unless assigned. return_type starts at
     * "1" and every other field at an empty string.
     */
    public String order_goods_refund_id;

    /**
     * 退货方式
     */
    public String return_type = "1";

    /**
     * 取件ID
     */
    public String take_id="";

    /**
     * 快递退货-快递名称
     */
    public String express_name="";

    /**
     * 快递退货-快递编码
     */
    public String express_value = "";

    /**
     * 快递退货-快递单号
     */
    public String express_number = "";

    /**
     * 用户退货理由
     */
    public String return_reason = "";

    /**
     * 联系电话
     */
    public String phone = "";

    /**
     * 图片
     */
    public String return_multiple_file = "";

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
