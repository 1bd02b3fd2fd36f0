/*
 * Lists recharge options from the result array: each entry becomes a RechargeMoney in list1, and
 * its money string is added to list2 in the same iteration, so the two lists stay index-aligned.
 * TOAST receives the message on every reply; only code 0 returns the Info, otherwise null.
 */
package com.lc.heartlian.conn;

import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("recharge/index")
public class RechargePost extends BaseAsyPost<RechargePost.Info> {

    public RechargePost(HttpCallback<Info> callback) {
        super(callback);
    }


    @Override
    protected Info parser(JSONObject root) throws Exception {
        super.parser(root);
        Info info = new Info();
        TOAST = info.message = root.optString("message");
        // A success reply without a result array still returns an Info, with both lists empty.
        if ((info.code = root.optInt("code")) == 0) {
            JSONArray array = root.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    // RechargeMoney is a non-static inner class and needs an enclosing Info, so a
                    // separate throwaway Info is created for it; the item itself is added to info,
                    // not to that throwaway.
                    Info.RechargeMoney rechargeMoney = new Info().new RechargeMoney();
                    rechargeMoney.recharge_id = object.optString("recharge_id");
                    rechargeMoney.file = object.optString("file");
                    rechargeMoney.money = object.optString("recharge_money");
                    // jlj takes the award_money value.
                    rechargeMoney.jlj = object.optString("award_money");
                    info.list2.add(rechargeMoney.money);
                    info.list1.add(rechargeMoney);
                }
            }
            return info;
        }
        return null;
    }

    public class Info {
        public List<RechargeMoney> list1 = new ArrayList<>();
        public List<String> list2 = new ArrayList<>();
        public int code;
        public String message;

        public class RechargeMoney {
            public String recharge_id;
            public String file;
            public String money;
            public String jlj;
            /**
             * parser never sets position, so it stays 0 unless the caller assigns it.
             */
            public int position;
        }

    }
}
