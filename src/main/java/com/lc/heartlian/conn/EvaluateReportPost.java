/*
 * Submits an evaluation report: star counts for store and express, express content, and a
 * goods_set JSON array. The reply is mapped onto Info, and null is returned if mapping fails.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("evaluate/report")
public class EvaluateReportPost extends BaseAsyPostForm<Info> {

    public EvaluateReportPost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    /**
     * Starts as an empty JSONArray, never null.
     */
    public JSONArray goods_set = new JSONArray();

    public String store_star_num;

    public String express_star_num;

    public String express_content;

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
