/*
 * Fetches the integral home page and flattens it into an ordered list of adapter items. The list
 * holds a UserSignItem from member_info, then an Adv from adv, then a BlankItem and a
 * SeparatorItem that are added on every successful parse. A missing member_info or adv leaves that
 * item out. A non-zero code yields null instead of a model.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Adv;
import com.lc.heartlian.recycler.item.SeparatorItem;
import com.lc.heartlian.recycler.item.UserSignItem;
import com.lc.heartlian.recycler.item.BlankItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 积分首页
 */
@ApiPath("integral/index")
public class IntegralHome2Post extends BaseAsyPost<IntegralHome2Post.Info> {

    public IntegralHome2Post(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info model = new Info();
        model.message = TOAST = jsonObject.optString("message");
        model.code = jsonObject.optInt("code");
        if (model.code == 0) {
            JSONObject object = jsonObject.optJSONObject("member_info");
            if (object != null) {
                UserSignItem item = new UserSignItem();
                item.avatar = object.optString("avatar");
                item.nickname = object.optString("nickname");
                item.pay_points = object.optString("pay_points");
                item.sign_state = object.optString("sign_state");
                item.continuous_days = object.optString("continuous_days");
                item.integral = object.optString("integral");

                model.arrayList.add(item);
            }

            JSONObject adv = jsonObject.optJSONObject("adv");
            if (adv != null) {
                Adv entry = new Adv();
                entry.content = adv.optString("content");
                // The Adv type field takes the server's status value, not a key named type.
                entry.type = adv.optString("status");
                entry.file = adv.optString("file");

                model.arrayList.add(entry);
            }

            // These two fixed items always go last; with both objects present the list holds four
            // items, and with neither it holds two.
            model.arrayList.add(new BlankItem());
            model.arrayList.add(new SeparatorItem());
            return model;
        }
        // The message has already been copied into TOAST before this null is returned.
        return null;
    }

    public class Info{
        public String message;
        public int code;
        public List<BaseItem> arrayList = new ArrayList<>();
        /**
         * total, per_page and current_page are never filled by this parser and stay 0.
         */
        public int total;
        public int per_page;
        public int current_page;
    }
}
