/*
 * Requests a paged store goods list and maps the whole response onto BrankListBean with
 * JsonUtils.fromJson. Any exception from that conversion is printed and the result becomes null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.BrankListBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 功能描述: 店铺
 */
@ApiPath("store/good_list")
public class FindShopPost extends BaseAsyPostForm<BrankListBean> {
    /**
     * Starts at the first page, 1, unless the caller changes it.
     */
    public int page = 1;
    public String category;

    public FindShopPost(HttpCallback<BrankListBean> callback) {
        super(callback);
    }

    @Override
    protected BrankListBean parser(JSONObject response) throws Exception {
        super.parser(response);
        try {
            return JsonUtils.fromJson(response.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
