/*
 * Fetches the reason an invoice request got no administrator reply, and maps the whole response
 * onto Info through JsonUtils after copying the message into TOAST.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 管理员未回复开票原因
 */

@ApiPath("invoice_explain/multiple")
public class InvoiceNoReplyPost extends BaseAsyPost<Info> {

    public String order_attach_id;
    public InvoiceNoReplyPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // TOAST is set before mapping, so it holds the message even when mapping fails and
            // null is returned.
            TOAST = jsonObject.optString("message");
            return JsonUtils.fromJson(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
