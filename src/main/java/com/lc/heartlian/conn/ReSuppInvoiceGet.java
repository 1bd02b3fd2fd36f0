/*
 * Carries the fields of an invoice/anew request and converts the reply into the generic Info
 * through JsonUtils. Most fields default to empty strings, rise and detail_type to "1", and
 * invoice_type has no default, so it stays null unless set. A conversion failure is printed and
 * null is returned.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("invoice/anew")
public class ReSuppInvoiceGet extends BaseAsyPostForm<Info> {

    public String order_attach_id = "";
    public String invoice_type;
    public String rise = "1";
    public String rise_name = "";
    public String detail_type = "1";
    public String company = "";
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";
    public String person_mobile = "";
    public String person_mail = "";


    public ReSuppInvoiceGet(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject root) throws Exception {
        super.parser(root);
        try {
            // The whole root, including code and message, is handed to JsonUtils, so Info gets
            // whatever fields match by name.
            return JsonUtils.fromJson(root.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
