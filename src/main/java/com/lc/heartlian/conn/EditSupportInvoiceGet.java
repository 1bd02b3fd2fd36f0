/*
 * Submits an invoice edit whose entry point comes from the caller instead of being fixed. The
 * reply is mapped onto the shared Info entity and gives null if mapping fails. The class is also
 * Serializable, so the configured request can be stored in a Bundle or Intent.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import java.io.Serializable;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("invoice/edit")
public class EditSupportInvoiceGet extends BaseAsyPostForm<Info> implements Serializable {

    public EditSupportInvoiceGet(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    public String invoice_type;

    /**
     * Stays null until it is assigned, and inlet() returns it unchanged.
     */
    public String httpInlet;

    // 请求入口由调用方通过 httpInlet 指定
    @Override
    protected String inlet() {
        return httpInlet;
    }

    /**
     * Both IDs default to the empty string rather than null.
     */
    public String invoice_id = "";

    public String invoice_attach_id = "";

    /**
     * rise and detail_type default to "1". Every other text field from here down defaults to the
     * empty string, so only invoice_type and httpInlet can be null.
     */
    public String rise = "1";
    public String rise_name = "";  //发票抬头
    public String detail_type = "1";//详情类型
    public String company = "";  //公司名称
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";  //开户银行
    public String account = ""; //银行账户
    public String person_mobile = "";
    public String person_mail = "";
    public String invoice_attr = "";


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
