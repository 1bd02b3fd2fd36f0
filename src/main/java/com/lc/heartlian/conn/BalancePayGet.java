/*
 * Request to the balance/exec path that carries a trade number, a payment-type code and the pay
 * password. The reply is mapped to Info, or null when mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("balance/exec")
public class BalancePayGet extends BaseAsyPostForm<Info> {
    /**
     * out_trade_no starts empty and case_pay_type starts at "1" until the caller changes them.
     */
    public String out_trade_no = "";
    public String case_pay_type = "1";
    //支付密码
    public String pay_password;

    public BalancePayGet(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
