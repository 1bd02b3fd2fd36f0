/*
 * Sends invoice_explain/editInvoice with the invoice title, tax, bank and consignee address
 * fields, and reads the reply as a BaseModle.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.BaseModle;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("invoice_explain/editInvoice")
public class EditOrderInvoice extends BaseAsyPost<BaseModle> {

    public EditOrderInvoice(HttpCallback<BaseModle> httpCallback) {
        super(httpCallback);
    }

    public String rise;
    public String rise_name;
    public String taxer_number;
    public String invoice_type;
    public String invoice_id;
    public String detail_type;
    public String account;

    public String bank;
    public String address;
    public String phone;
    public String consignee_name;
    public String consignee_phone;
    public String address_details;
    public String address_province;
    public String address_city;
    public String address_area;
    public String address_street;

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        // The base parser is not called here, and Gson errors are not caught. A malformed reply
        // therefore throws out of parser instead of returning null.
        return new Gson().fromJson(t.toString(), BaseModle.class);
    }

}
