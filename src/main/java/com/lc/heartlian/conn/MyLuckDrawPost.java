/*
 * Fetches the lottery order list and maps the whole response onto MyLuckDrawBean through
 * JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.MyLuckDrawBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("lottery_activity/order_list")
public class MyLuckDrawPost extends BaseAsyPostForm<MyLuckDrawBean> {

    /**
     * Status filter that defaults to "all"; the page counter starts at 0 rather than 1.
     */
    public String status = "all";
    public int page = 0;

    public MyLuckDrawPost(HttpCallback<MyLuckDrawBean> callback) {
        super(callback);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any mapping failure is printed and turned into a null result instead of propagating.
        try {
            return JsonUtils.fromJson(t.toString(), MyLuckDrawBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


}
