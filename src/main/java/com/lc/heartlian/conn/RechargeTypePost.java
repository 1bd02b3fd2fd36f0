/*
 * Reads the payment methods in result.pay_list into ChooseItem entries, plus the has_pay_password
 * flag. TOAST receives the message on every reply; only code 0 returns the Info, and any other
 * code returns null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.ChooseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("pay/recharge")
public class RechargeTypePost extends BaseAsyPost<RechargeTypePost.Info> {

    public String type;

    public RechargeTypePost(HttpCallback<Info> callback) {
        super(callback);
    }


    @Override
    protected Info parser(JSONObject root) throws Exception {
        super.parser(root);
        Info info = new Info();
        TOAST = info.message = root.optString("message");
        if ((info.code = root.optInt("code")) == 0) {
            JSONObject object = root.optJSONObject("result");
            if (object != null) {
                JSONArray array = object.optJSONArray("pay_list");
                // The null check is part of the loop condition, so a missing pay_list simply
                // yields no items while has_pay_password is still read.
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject payObject = array.optJSONObject(i);
                    ChooseItem item = new ChooseItem();
                    // Only the first method starts chosen; for example, three methods give true,
                    // false, false.
                    item.isChoose = i == 0;
                    item.file = payObject.optString("file");
                    // The item's type is taken from the status field.
                    item.type = payObject.optString("status");
                    item.name = payObject.optString("name");
                    info.list.add(item);
                }
                info.has_pay_password = object.optString("has_pay_password");
            }
            return info;
        }
        return null;
    }

    public class Info {

        public List<ChooseItem> list = new ArrayList<>();
        public String has_pay_password;
        public int code;
        public String message;
    }

}
