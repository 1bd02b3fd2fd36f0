/*
 * Fetches business licence data from share/license, with no request fields of its own, and maps
 * the full reply onto a BusinessLicenseList; a mapping exception is printed and gives null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.BusinessLicenseList;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 查看营业执照
 */
@ApiPath("share/license")
public class BusinessLicensePost extends BaseAsyPost<BusinessLicenseList> {

    public BusinessLicensePost(HttpCallback<BusinessLicenseList> callback) {
        super(callback);
    }

    /**
     * super.parser runs first, so TOAST and the session check apply before mapping.
     */
    @Override
    protected BusinessLicenseList parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), BusinessLicenseList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
