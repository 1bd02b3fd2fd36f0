/*
 * Requests one page of a distributor's fans, filtered by type and sorted by order and sort, and
 * turns each entry of data.data into a DistributorItem. Paging totals go into Info and the server
 * message into TOAST. A non-zero code still returns an Info, with an empty list. Check code to
 * tell a failure from an empty page.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.DistributorItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath(value = "distribution_my/fans")
public class DistributionMyFansPost extends BaseAsyPostForm<DistributionMyFansPost.Info> {

    // 类型
    public String type = "0";
    // 排序规则
    public String order = "0";
    // 排序状态
    public String sort = "1";
    // 页码
    public int page = 1;

    public DistributionMyFansPost(HttpCallback<DistributionMyFansPost.Info> callback) {
        super(callback);
    }

    @Override
    protected DistributionMyFansPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        DistributionMyFansPost.Info info = new DistributionMyFansPost.Info();
        info.message = t.optString("message");
        TOAST = info.message;
        info.code = t.optInt("code");
        if(info.code == 0){
            JSONObject result = t.optJSONObject("data");
            if(result != null){
                // total, per_page and current_page stay 0 when data is missing.
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray array = result.optJSONArray("data");
                if(array != null){
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        DistributorItem distributorItem = new DistributorItem();
                        // All item fields are read as strings, and a missing key becomes an empty
                        // string.
                        distributorItem.distribution_id = item.optString("distribution_id");
                        distributorItem.member_id = item.optString("member_id");
                        distributorItem.recommend_time = item.optString("recommend_time");
                        distributorItem.total_brokerage = item.optString("total_brokerage");
                        distributorItem.order_num = item.optString("order_num");
                        distributorItem.nickname = item.optString("nickname");
                        distributorItem.avatar = item.optString("avatar");
                        // Each item carries the type sent with this request, not a value read from
                        // the response.
                        distributorItem.type = type;

                        info.list.add(distributorItem);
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
        public List<DistributorItem> list = new ArrayList<>();
    }

}
