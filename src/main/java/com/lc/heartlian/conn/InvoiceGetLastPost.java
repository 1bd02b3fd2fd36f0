/*
 * Requests a reissue of an invoice and maps the response into an Info that wraps an InvoiceInfo.
 * TOAST receives the message. A non-zero code returns null, while a zero code with no result
 * returns an Info whose invoice is null. Attachment details such as company, tax number and
 * contacts sit in a nested InvoiceAttach object and are copied only when it is present.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.eventbus.InvoiceInfo;
import com.fenrilio.helper.http.HttpCallback;

import java.io.Serializable;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 重新开票
 */

@ApiPath("invoice_explain/reopening")
public class InvoiceGetLastPost extends BaseAsyPostForm<InvoiceGetLastPost.Info> {

    public String order_attach_id = "";

    public InvoiceGetLastPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);

        Info model = new Info();

        model.message = TOAST = obj.optString("message");
        model.code = obj.optInt("code");
        // Callers see two distinct outcomes: null on failure, and a non-null Info with a null
        // invoice when result is missing.
        if (model.code ==0) {
            JSONObject object = obj.optJSONObject("result");
            if (object != null) {
                // The invoice is created only here, so a non-null invoice shows that result was
                // returned.
                model.invoice = new InvoiceInfo();

                model.invoice.invoice_id = object.optString("invoice_id");
                model.invoice.choose_invoice_type = object.optString("invoice_type");
                model.invoice.invoice_code = object.optString("invoice_code");
                model.invoice.invoice_number = object.optString("invoice_number");
                model.invoice.rise_name = object.optString("rise_name");
                model.invoice.rise_type = object.optString("rise");
                model.invoice.amount = object.optString("amount");
                model.invoice.create_time = object.optString("create_time");
                model.invoice.store_id = object.optString("store_id");
                model.invoice.detail_type = object.optString("detail_type");
                model.invoice.status = object.optString("status");
                model.invoice.order_attach_id = object.optString("order_attach_id");
                model.invoice.invoice_attr = object.optString("invoice_attr");

                // The key is capitalised as InvoiceAttach; if it is absent, the attach fields keep
                // InvoiceInfo's defaults.
                JSONObject attach = object.optJSONObject("InvoiceAttach");
                if (attach != null) {
                    model.invoice.invoice_attach_id = attach.optString("invoice_attach_id");
                    model.invoice.company = attach.optString("company");
                    model.invoice.identification = attach.optString("identification");
                    // The attachment's address and phone map to invoice_address and invoice_phone,
                    // while identification keeps its name.
                    model.invoice.invoice_address = attach.optString("address");
                    model.invoice.invoice_phone = attach.optString("phone");
                    model.invoice.bank = attach.optString("bank");
                    model.invoice.account = attach.optString("account");
                    model.invoice.person_mobile = attach.optString("person_mobile");
                    model.invoice.person_mail = attach.optString("person_mail");
                }
            }

            return model;
        }
        return null;
    }

    public class Info implements Serializable {
        public String message;
        public int code;

        public InvoiceInfo invoice;
    }
}
