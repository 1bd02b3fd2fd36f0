/*
 * Requests the details of one hot article, identified by article_id, and maps the whole reply onto
 * HotDetailsBean via JsonUtils. The reply code is not checked. A mapping exception is printed and
 * null is returned.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.HotDetailsBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 *  最热热门详情页
 */

@ApiPath("home/hot_view")
public class HotDetailsPost extends BaseAsyPostForm<HotDetailsBean> {

    public String article_id;

    public HotDetailsPost(HttpCallback<HotDetailsBean> callBack) {
        super(callBack);
    }

    @Override
    protected HotDetailsBean parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtils.fromJson(object.toString(),HotDetailsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
