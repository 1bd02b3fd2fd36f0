/*
 * Requests the help-centre entries and maps the whole JSON reply onto a HelpCenterList with
 * JsonUtils. No code check is made. A mapping failure is printed and null is returned, so callers
 * must handle a null result.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.HelpCenterList;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 帮助中心
 */

@ApiPath("setting/help_center")
public class HelpCenterPost extends BaseAsyPost<HelpCenterList> {
    public HelpCenterPost(HttpCallback<HelpCenterList> callBack) {
        super(callBack);
    }

    @Override
    protected HelpCenterList parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtils.fromJson(object.toString(),HelpCenterList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
