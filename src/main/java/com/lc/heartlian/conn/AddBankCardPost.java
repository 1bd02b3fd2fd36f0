/*
 * Request for the card/create path that carries the card owner, number and bank name; the reply is
 * mapped to BaseModle.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("card/create")
public class AddBankCardPost extends BaseAsyPost<BaseModle> {
    public String card_bank_owner;
    public String card_number;
    public String card_bank_name;

    public AddBankCardPost(HttpCallback<BaseModle> callback) {
        super(callback);
    }

    /**
     * super.parser runs first; mapping failures are printed and turned into a null result rather
     * than thrown.
     */
    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), BaseModle.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
