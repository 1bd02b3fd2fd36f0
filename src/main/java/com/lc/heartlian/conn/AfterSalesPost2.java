/*
 * Uses the same order/orderAfterSaleList path as AfterSalesPost but maps the whole reply into
 * AfterSalesList with JsonUtils, returning null if mapping throws.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.AfterSalesList;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/orderAfterSaleList")
public class AfterSalesPost2 extends BaseAsyPost<AfterSalesList> {

    /**
     * Starts at 1; this class never advances it.
     */
    public int page = 1;

    public AfterSalesPost2(HttpCallback<AfterSalesList> callback) {
        super(callback);
    }

    @Override
    protected AfterSalesList parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), AfterSalesList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
