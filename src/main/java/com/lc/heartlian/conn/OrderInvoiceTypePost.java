/*
 * Fetches invoice types by mapping the whole response onto InvoceTypeInfo with JsonUtils, after
 * copying the message into TOAST.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.InvoceTypeInfo;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 发票类型
 */
@ApiPath("invoice_explain/type")
public class OrderInvoiceTypePost extends BaseAsyPost<InvoceTypeInfo> {
    public String store_id;

    public OrderInvoiceTypePost(HttpCallback<InvoceTypeInfo> callback) {
        super(callback);
    }

    /**
     * Mapping exceptions are printed and turn into a null result. The base parser call sits
     * outside the try, so its exceptions still propagate.
     */
    @Override
    protected InvoceTypeInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            InvoceTypeInfo info;
            TOAST = t.optString("message");
            info = JsonUtils.fromJson(t.toString(), InvoceTypeInfo.class);

            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
