/*
 * Requests a distributor's earnings overview and copies the balance and income figures from data
 * into Info as strings. It also copies the brokerage of each seven_data entry into a string list,
 * in array order. The server message goes to TOAST, and a non-zero code returns null.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath(value = "distribution_my/earnings_view")
public class DistributionHomePost extends BaseAsyPostForm<DistributionHomePost.Info> {

    public String distribution_id = "";//分销商id

    public DistributionHomePost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if(info.code == 0){
            JSONObject result = t.optJSONObject("data");
            // With no data object, the Info is still returned, with null figures and an empty
            // list.
            if(result != null){
                info.usable_money = result.optString("usable_money");
                info.close_pro = result.optString("close_pro");
                info.wait_pro = result.optString("wait_pro");
                info.total_close_brokerage = result.optString("total_close_brokerage");
                info.today_close_pro = result.optString("today_close_pro");
                info.today_wait_pro = result.optString("today_wait_pro");
                JSONArray array = result.optJSONArray("seven_data");
                if(array != null){
                    for (int i = 0; i < array.length(); i++) {
                        // Only the brokerage field of each entry is kept, so index i of list
                        // matches the i-th seven_data entry.
                        info.list.add(array.optJSONObject(i).optString("brokerage"));
                    }
                }
            }
        }else {
            return null;
        }
        return info;
    }


    public class Info{
        public String message;
        public int code;
        public String usable_money;//可提现佣金
        public String close_pro;//已结算预计收益
        public String wait_pro;//有效订单预计收益
        public String total_close_brokerage;//累计已结算佣金
        public String today_close_pro;//今日待入账预计收益
        public String today_wait_pro;//今日有效订单预计收益
        public List<String> list = new ArrayList<>();
    }

}
