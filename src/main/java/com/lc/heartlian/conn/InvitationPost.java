/*
 * Loads the invitation page and builds an ordered list of adapter items: a QrItem with the invite
 * code, a CountSummaryItem from statistics, an OptionListItem of records from result, and a fixed
 * UrlItem last. The background image fields are read before the code check, so they are set even
 * on failure, but a non-zero code returns null. Absent statistics, or a missing or empty result
 * array, leave their item out of the list.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.OptionListItem;
import com.lc.heartlian.recycler.item.UrlItem;
import com.lc.heartlian.recycler.item.QrItem;
import com.lc.heartlian.recycler.item.CountSummaryItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 邀请码页面信息请求接口
 */

@ApiPath("packet/index")
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {

    public InvitationPost(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info model = new Info();
        model.message = TOAST = jsonObject.optString("message");
        model.code = jsonObject.optInt("code");
        model.face_bg_img = jsonObject.optString("face_bg_img");
        model.index_bg_img = jsonObject.optString("index_bg_img");
        if (model.code == 0) {
                // The QR item is added whenever code is 0, even when invite_code is absent.
                QrItem item = new QrItem();
                item.qr = jsonObject.optString("invite_code");
                model.list.add(item);

                JSONObject object = jsonObject.optJSONObject("statistics");
                if (object != null) {
                    CountSummaryItem summaryItem = new CountSummaryItem();
                    summaryItem.people = object.optString("inviter");
                    summaryItem.order = object.optString("order");
                    summaryItem.pocket = object.optString("packet");

                    model.list.add(summaryItem);
                }

                JSONArray arr = jsonObject.optJSONArray("result");
                if (arr != null && arr.length() > 0) {
                    OptionListItem optionList = new OptionListItem();
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.optJSONObject(i);
                        // Each record maps nickname, title, price and date_time onto label, value,
                        // hint and extra, in that order.
                        OptionListItem.OptionEntry entry = new OptionListItem.OptionEntry();
                        entry.label = obj.optString("nickname");
                        entry.value = obj.optString("title");
                        entry.hint = obj.optString("price");
                        entry.extra = obj.optString("date_time");

                        optionList.list.add(entry);
                    }

                    model.list.add(optionList);
                }

                // The UrlItem gets a fixed address that does not depend on the response.
                UrlItem urlItem = new UrlItem();
                urlItem.url = "https://app.example/v2.0/html/article_view?article_id=19";
                model.list.add(urlItem);
            return model;
        }
        return null;
    }

    /**
     * The list order is the display order; with every part present it holds QR, summary, options,
     * then URL.
     */
    public class Info{
        public String message;
        public int code;
        public String face_bg_img;
        public String index_bg_img;
        public List<BaseItem> list = new ArrayList<>();
    }
}
