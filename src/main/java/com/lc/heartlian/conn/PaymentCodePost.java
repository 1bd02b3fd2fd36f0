/*
 * Reads the payment-code response into the nested Info. On code 0 it takes number and usable_money
 * from the top level of the response, trimmed; otherwise it returns null.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("my/payment_code")
public class PaymentCodePost extends BaseAsyPost<PaymentCodePost.Info> {
    public PaymentCodePost(HttpCallback<Info> callback) {
        super(callback);
    }

    /**
     * A non-static inner class, so each instance is tied to a PaymentCodePost. The parser never
     * fills message.
     */
    public class Info {
        public int code;
        public String message;

        public String usable_money;

        public String number;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        if (info.code == 0) {
            info.number = t.optString("number").trim();
            info.usable_money = t.optString("usable_money").trim();
            return info;
        }

        return null;
    }
}
