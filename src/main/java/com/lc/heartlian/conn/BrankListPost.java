/*
 * Requests a page of brands for brand_classify_id from home/brand_list and maps the whole reply
 * onto a BrankListBean, or returns null on a mapping error.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.BrankListBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("home/brand_list")
public class BrankListPost extends BaseAsyPost<BrankListBean> {
    public String brand_classify_id;
    /**
     * Page number, starting at 1.
     */
    public int page = 1;

    public BrankListPost(HttpCallback<BrankListBean> callback) {
        super(callback);
    }

    /**
     * super.parser runs first, for the message and the -200/-201 session reset.
     */
    @Override
    protected BrankListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
