/*
 * Requests a page of bank cards from card/index through BaseAsyPostForm and maps the reply onto a
 * BankCardResult, or returns null if mapping throws.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.BankCardResult;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 银行卡列表
 */
@ApiPath("card/index")
public class BankCardListPost extends BaseAsyPostForm<BankCardResult> {

    /**
     * Page number, starting at 1.
     */
    public int page = 1;

    public BankCardListPost(HttpCallback<BankCardResult> callback) {
        super(callback);
    }

    /**
     * As in the other requests, super.parser handles the message and session check before
     * JsonUtils maps the body.
     */
    @Override
    protected BankCardResult parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), BankCardResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
