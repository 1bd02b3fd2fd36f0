/*
 * Fetches the area list from area/index and flattens it into rows for a city picker. When code is
 * 0, a non-empty hot array becomes one CityListItem that holds every hot city as the first row.
 * Then each entry of result adds a heading with its initials, followed by one row per area. The
 * same initials are also collected in letter. Any other code makes parser return null.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.CityListItem;
import com.lc.heartlian.recycler.item.NamedItem;
import com.lc.heartlian.recycler.item.TitleNameItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("area/index")
public class CityChooseGet extends BaseAsyPost<CityChooseGet.Info> {

    public CityChooseGet(HttpCallback<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        super.parser(obj);
        Info info = new Info();
        // The code is kept in a local and not copied to Info.code, so that field stays 0.
        int code = obj.optInt("code");
        if (code == 0) {
            JSONArray hot = obj.optJSONArray("hot");
            if (hot != null && hot.length() > 0) {
                CityListItem cityListItem = new CityListItem();
                for (int i = 0; i < hot.length(); i++) {
                    JSONObject data = hot.optJSONObject(i);
                    TitleNameItem item = new TitleNameItem(data.optString("area_name"));
                    cityListItem.cityItems.add(item);
                }
                // The hot cities form a single row, so list starts with one CityListItem before
                // the first initials heading.
                info.list.add(cityListItem);
            }
            JSONArray jArray = obj.optJSONArray("result");
            if (jArray != null) {
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jAlpha = jArray.optJSONObject(i);
                    NamedItem title = new NamedItem(jAlpha.optString("initials"));
                    info.list.add(title);
                    // letter receives a new NamedItem rather than the heading placed in list, so
                    // the two lists share no row objects.
                    info.letter.add(new NamedItem(jAlpha.optString("initials")));
                    JSONArray jItems = jAlpha.optJSONArray("list");
                    if (jItems != null) {
                        for (int j = 0; j < jItems.length(); j++) {
                            JSONObject jItem = jItems.optJSONObject(j);
                            TitleNameItem item = new TitleNameItem(jItem.optString("area_name"));
                            info.list.add(item);
                        }
                    }
                }
            }
        } else {
            // The callback then receives null rather than an Info.
            return null;
        }


        return info;
    }

    public class Info {
        public List<BaseItem> list = new ArrayList<>();
        public List<BaseItem> letter = new ArrayList<>();
        public int code;
    }
}
