/*
 * Requests one page of integral exchange records and maps the whole reply onto
 * IntegralOrderDetailsList. A mapping failure is printed and the parser returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.IntegralOrderDetailsList;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("integral/conversion_record")
public class ExchangeRecoverdPost extends BaseAsyPostForm<IntegralOrderDetailsList> {

    public ExchangeRecoverdPost(HttpCallback<IntegralOrderDetailsList> httpCallback) {
        super(httpCallback);
    }

    /**
     * Page numbering starts at 1.
     */
    public int page = 1;

    @Override
    protected IntegralOrderDetailsList parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // The base parser's result is discarded before the full reply is mapped.
            return JsonUtils.fromJson(t.toString(), IntegralOrderDetailsList.class);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Holds paging numbers and a BaseItem list that starts empty. The parser above builds
     * IntegralOrderDetailsList instead of this type.
     */
    public class Info {
        public int total;
        public int per_page;
        public int current_page;
        public String message;
        public int code;
        public List<BaseItem> list = new ArrayList<>();
    }
}
