/*
 * Loads one level of the address linkage as SelectableItem entries, each tagged with the
 * caller-set type, which also decides whether a fixed first entry is added. An Info is returned
 * even on a nonzero code, carrying code, message and type with an empty list, so the caller must
 * check code itself.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.SelectableItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("address/linkage")
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {
    public int type;
    public String parent_id = "";

    public ProvineCityPost(HttpCallback<Info> callback) {
        super(callback);
    }


    @Override
    protected Info parser(JSONObject root) throws Exception {
        super.parser(root);
        Info info = new Info();
        // Echoes the request type so the callback can tell which level a reply belongs to.
        info.type = type;
        TOAST = info.message = root.optString("message");
        if ((info.code = root.optInt("code")) == 0) {
            JSONArray objectList = root.optJSONArray("result");
            // For type 4 a placeholder with id "0" comes first and is added even when result is
            // missing, so a success reply never yields an empty list.
            if (type == 4) {
                SelectableItem item = new SelectableItem();
                item.type = type;
                item.id = "0";
                item.name = "暂不选择";
                info.list.add(item);
            }
            if (objectList != null) {
                // For type 5 the id "0" placeholder is added only when result is an array; for
                // example, two areas in result give three items: the placeholder, then both areas
                // in reply order.
                if (type == 5) {
                    SelectableItem item = new SelectableItem();
                    item.type = type;
                    item.id = "0";
                    item.name = "全市";
                    info.list.add(item);
                }
                for (int i = 0; i < objectList.length(); i++) {
                    JSONObject object = objectList.optJSONObject(i);
                    SelectableItem item = new SelectableItem();
                    item.type = type;
                    item.id = object.optString("area_id");
                    item.name = object.optString("area_name");
                    info.list.add(item);
                }
            }
        }
        return info;
    }

    public class Info {
        public List<SelectableItem> list = new ArrayList<>();

        public int code;
        public int type;
        public String message;
    }
}
