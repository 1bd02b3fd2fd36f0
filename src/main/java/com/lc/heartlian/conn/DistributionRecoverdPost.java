/*
 * Requests one page of distribution withdrawal records and turns the reply into an Info holding
 * paging numbers and a list of MoneyRecordItem rows. The parser always copies message and code
 * first, then reads data only when code is 0. A failed call therefore still yields a non-null
 * Info, whose list stays empty.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.recycler.item.MoneyRecordItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("distribution_withdrawal/record")
public class DistributionRecoverdPost extends BaseAsyPostForm<DistributionRecoverdPost.Info> {

    public DistributionRecoverdPost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    /**
     * Read from the application settings once, when the request object is built.
     */
    public String distribution_id = BaseApplication.settings.getDistributionId();
    /**
     * Page numbering starts at 1.
     */
    public int page = 1;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        // The inherited TOAST field receives the server message on every reply, whether it
        // succeeded or not.
        TOAST = info.message;
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("data");
            if (result != null) {
                // total, per_page and current_page come from the outer data object. optInt turns a
                // missing key into 0.
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray jsonArray = result.optJSONArray("data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.optJSONObject(i);
                        MoneyRecordItem moneyrecordItem = new MoneyRecordItem();
                        moneyrecordItem.id = item.optString("distribution_withdraw_id");
                        moneyrecordItem.order = item.optString("withdraw_number");
                        moneyrecordItem.time = item.optString("apply_time");
                        moneyrecordItem.money = item.optString("price");
                        moneyrecordItem.state = item.optString("status");
                        String distribution_type = item.optString("distribution_type");
                        // Turns distribution_type into the item's type flag. "1" gives "0", and
                        // any other value gives "1", including a missing key, which optString
                        // reads as the empty string.
                        if (distribution_type.equals("1")) {
                            moneyrecordItem.type = "0";
                        } else {
                            moneyrecordItem.type = "1";
                        }
                        // Rows are appended in the order the server sends them.
                        info.list.add(moneyrecordItem);
                    }
                }
            }

        }
        return info;
    }

    /**
     * Filled only by parser. The list starts as an empty ArrayList, so it is non-null even when
     * code is non-zero.
     */
    public class Info {
        public int total;
        public int per_page;
        public int current_page;
        public String message;
        public int code;
        public List<MoneyRecordItem> list = new ArrayList<>();
    }
}
