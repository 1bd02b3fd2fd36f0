/*
 * Fetches the details of one invoice and maps result into an InvoiceInfo, renaming several server
 * keys onto the model's fields. It returns null when code is non-zero or result is missing. Unlike
 * most requests here, it does not write TOAST.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.eventbus.InvoiceInfo;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("invoice_explain/detail")
public class InvoiceDetailsPost extends BaseAsyPost<InvoiceInfo> {

    /**
     * Empty by default; nothing in this class reads it.
     */
    public String order_attach_id = "";

    public InvoiceDetailsPost(HttpCallback<InvoiceInfo> callback) {
        super(callback);
    }

    @Override
    protected InvoiceInfo parser(JSONObject obj) throws Exception {
        super.parser(obj);

        InvoiceInfo model = new InvoiceInfo();

        JSONObject object = obj.optJSONObject("result");
        // code is read straight from the response and is not kept on the model.
        if (obj.optInt("code") ==0 && object != null) {
            model.invoice_id = object.optString("invoice_id");
            // invoice_type lands in choose_invoice_type, and taxer_number, address and phone below
            // land in identification, invoice_address and invoice_phone.
            model.choose_invoice_type = object.optString("invoice_type");
            model.create_time = object.optString("create_time");
            model.order_attach_id = object.optString("order_attach_id");
            model.rise_name = object.optString("rise_name");
            model.detail_type = object.optString("detail_type");

            model.identification = object.optString("taxer_number");
            model.invoice_address = object.optString("address");
            model.invoice_phone = object.optString("phone");
            model.bank = object.optString("bank");
            model.account = object.optString("account");

            model.download_links = object.optString("download_links");

            model.invoice_open_type = object.optString("invoice_open_type");//物流
            model.express_value = object.optString("express_value");
            model.express_number = object.optString("express_number");

                model.billing_type = object.optString("billing_type");
                // The server key rise feeds rise_type, while rise_name keeps its own name.
                model.rise_type = object.optString("rise");
                model.order_attach_number = object.optString("order_attach_number");
                model.is_added_value_tax = object.optString("is_added_value_tax");

            return model;
        }
        return null;
    }
}
