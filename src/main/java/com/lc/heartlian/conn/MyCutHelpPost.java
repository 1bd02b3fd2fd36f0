/*
 * Loads the bargain-help data for one goods item, spec and cut activity, mapping the reply onto
 * MyCutHelpModle through JsonUtils.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.MyCutHelpModle;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 我的砍价助力
 */
@ApiPath("bargain/my_cut_help")
public class MyCutHelpPost extends BaseAsyPostForm<MyCutHelpModle> {

    /**
     * 商品id
     */
    public String goods_id;
    /**
     * 商品规格id
     */
    public String goods_attr;

    public String cut_activity_id;

    public MyCutHelpPost(HttpCallback<MyCutHelpModle> callback) {
        super(callback);
    }

    @Override
    protected MyCutHelpModle parser(JSONObject t) throws Exception {
        super.parser(t);
        // When mapping fails the stack trace is printed and null is returned, so callers must
        // handle a null model.
        try {
            return JsonUtils.fromJson(t.toString(), MyCutHelpModle.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
