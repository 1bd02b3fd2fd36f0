/*
 * Loads the express company list and flattens its grouped form into one BaseItem list, suitable
 * for an adapter with two item kinds. Each group adds a NameItem2 header built from its prefix,
 * followed by one CodeNameItem per company. A non-zero code returns an Info whose list is empty.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.NameItem2;
import com.lc.heartlian.recycler.item.CodeNameItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("express/expressList")
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    public ExpressListPost(HttpCallback<Info> httpCallback) {
        super(httpCallback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONArray result = t.optJSONArray("result");
            if (result != null) {
                // Groups keep server order. For [{prefix A, list [x, y]}, {prefix B, list [z]}]
                // the list becomes A, x, y, B, z.
                for (int i = 0; i < result.length(); i++) {
                    JSONObject item = result.optJSONObject(i);

                    NameItem2 nameItem = new NameItem2();
                    // The header is added before the group's companies so that it precedes them in
                    // the list.
                    nameItem.name = item.optString("prefix");
                    info.list.add(nameItem);

                    JSONArray list = item.optJSONArray("list");

                    // A group with no list array still contributes its header.
                    if (list != null) {
                        for (int j = 0; j < list.length(); j++) {
                            JSONObject jsonObject = list.optJSONObject(j);
                            CodeNameItem codeNameItem = new CodeNameItem();
                            // Each entry's express_id, name and code are copied as strings.
                            codeNameItem.id = jsonObject.optString("express_id");
                            codeNameItem.name = jsonObject.optString("name");
                            codeNameItem.code = jsonObject.optString("code");
                            info.list.add(codeNameItem);
                        }

                    }

                }
            }
        }
        return info;
    }

    public class Info {

        public int code;
        public String message;
        public List<BaseItem> list = new ArrayList<>();
    }
}
