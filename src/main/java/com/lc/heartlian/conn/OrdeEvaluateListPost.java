/*
 * Fetches a page of order reviews and maps the whole response onto EvaluateSuccessList through
 * JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.EvaluateSuccessList;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/orderEvaluateList")
public class OrdeEvaluateListPost extends BaseAsyPostForm<EvaluateSuccessList> {
    /**
     * Page counter, starting at 1.
     */
    public int page=1;

    public OrdeEvaluateListPost(HttpCallback<EvaluateSuccessList> callback) {
        super(callback);
    }

    @Override
    protected EvaluateSuccessList parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // A mapping failure is printed and returned as null instead of being thrown.
            return JsonUtils.fromJson(t.toString(), EvaluateSuccessList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
