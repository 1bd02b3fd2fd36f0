/*
 * Calls invoice/change_status and maps the full response onto the shared Info entity through
 * JsonUtils; a mapping failure is printed and yields null, and no message is copied into TOAST.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import java.io.Serializable;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 开票状态请求
 */

@ApiPath("invoice/change_status")
public class InvoiceNoFrightGet extends BaseAsyPostForm<Info> implements Serializable{

    /**
     * Empty by default; parser does not use it.
     */
    public String order_attach_id = "";

    public InvoiceNoFrightGet(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);

        try {
            return JsonUtils.fromJson(obj.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
