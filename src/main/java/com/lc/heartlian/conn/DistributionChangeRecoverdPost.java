/*
 * Requests one page of a distributor's level-change record and turns it into a flat list of
 * display items. Each record adds a TimeItem holding change_time, then a RecordItem holding the
 * content, so the list alternates time and record with two entries per record. Paging totals come
 * from the data object, and the server message is copied into TOAST.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.RecordItem;
import com.lc.heartlian.recycler.item.TimeItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath(value = "distribution_level/change_record")
public class DistributionChangeRecoverdPost extends BaseAsyPostForm<DistributionChangeRecoverdPost.Info> {

    public String distribution_id = "";
    public int page = 1;


    public DistributionChangeRecoverdPost(HttpCallback<DistributionChangeRecoverdPost.Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        // TOAST takes the message whatever the code. A non-zero code still returns this Info, with
        // an empty list and zero totals.
        TOAST = info.message;
        info.code = t.optInt("code");
        if(info.code == 0){
            JSONObject result = t.optJSONObject("data");
            if(result != null){
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray array = result.optJSONArray("data");
                if(array != null){
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        TimeItem timeItem = new TimeItem();
                        timeItem.time = item.optString("change_time");
                        info.list.add(timeItem);
                        RecordItem recordItem = new RecordItem();
                        String change_type = item.optString("change_type");
                        // change_type "1" maps to type "0". Any other value, including a missing
                        // key read as an empty string, maps to "1".
                        if(change_type.equals("1"))
                            recordItem.type = "0";
                        else
                            recordItem.type = "1";
                        recordItem.record_content = item.optString("record_content");
                        info.list.add(recordItem);
                    }
                }
            }
        }
        return info;
    }


    public class Info{
        public String message;
        public int code;
        public int total;
        public int per_page;
        public int current_page;
        public List<BaseItem> list = new ArrayList<>();
    }

}
