/*
 * Requests the store ranking for a goods classification and page, and maps the whole response text
 * onto RankingShopList with JsonUtils.fromJson.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.RankingShopList;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 *店铺排行榜
 */
@ApiPath("home/store_ranking")
public class ShoprankingPost extends BaseAsyPost<RankingShopList> {

    public int page=1;
    public String goods_classify_id;


    public ShoprankingPost(HttpCallback<RankingShopList> callback) {
        super(callback);
    }

    @Override
    protected RankingShopList parser(JSONObject obj) throws Exception {
        super.parser(obj);
        RankingShopList item=null;
        // Any mapping exception is printed and swallowed, so parser returns null instead of
        // throwing.
        try {
            item= JsonUtils.fromJson(obj.toString(), RankingShopList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }

}
