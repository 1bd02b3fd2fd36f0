/*
 * Holds filter, sort and paging values for the goods/index listing and maps the whole response
 * onto NewEndorsementBean with Gson.
 */
package com.lc.heartlian.conn;

import com.google.gson.Gson;
import com.lc.heartlian.entity.NewEndorsementBean;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("goods/index")
public class NewEndorsementPost extends BaseAsyPost<NewEndorsementBean> {
    /**
     * Filter values default to empty strings, while is_distributor and is_distribution start as
     * "2" and "0" and page starts at 1.
     */
    public  String parameter = "";
    public  String rank = "";
    public  String shop = "";
    public  String freight_status = "";
    public  String is_freight = "";
    public  String keyword = "";
    public  String brand_id = "";
    public  String goods_classify_id = "";
    public  String goods_number = "";
    public  String minimum_price = "";
    public  String top_price = "";
    public  String is_distributor = "2";
    public  String is_distribution = "0";
    public int page = 1;

    public NewEndorsementPost(HttpCallback<NewEndorsementBean> callback) {
        super(callback);
    }

    @Override
    protected NewEndorsementBean parser(JSONObject t) throws Exception {
        // Gson mapping without a try/catch, so a malformed response throws out of parser.
        return new Gson().fromJson(t.toString(),NewEndorsementBean.class);
    }
}
