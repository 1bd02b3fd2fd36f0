/*
 * Requests a distributor's basic information by distribution_id and maps the whole JSON response
 * onto DistriInfomationList through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.DistriInfomationList;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

// 分销商基本信息
@ApiPath(value = "distribution_share/get_info")
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {

    public String distribution_id = "";//分销商id

    public DistributionInfomationPost(HttpCallback<DistriInfomationList> callback) {
        super(callback);
    }

    @Override
    protected DistriInfomationList parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // The entire response, not only a data node, is mapped. On any mapping exception the
            // stack trace is printed and null is returned.
            return JsonUtils.fromJson(t.toString(), DistriInfomationList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
