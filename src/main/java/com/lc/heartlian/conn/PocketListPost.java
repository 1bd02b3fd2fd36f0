/*
 * Turns a paged packet-list reply into a PocketInfo: page counters, one CouponItem3 per entry in
 * result.data, and the three counts from statistics. The caller-set status is copied onto every
 * item as its type, so it must be set before the reply is parsed. A nonzero code yields null
 * instead of a PocketInfo.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.PocketInfo;
import com.lc.heartlian.recycler.item.CouponItem3;
import com.lc.heartlian.utils.SpannableUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("member_packet/index")
public class PocketListPost extends BaseAsyPostForm<PocketInfo> {
    public String status;
    public int page = 1;

    public PocketListPost(HttpCallback<PocketInfo> callback) {
        super(callback);
    }


    @Override
    protected PocketInfo parser(JSONObject root) throws Exception {
        super.parser(root);
        PocketInfo info = new PocketInfo();
        // Code is stored and tested in one expression; on a nonzero code both result and
        // statistics are skipped and null is returned at the end.
        if ((info.code = root.optInt("code")) == 0) {
            JSONObject result = root.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray arrayList = result.optJSONArray("data");
                if (arrayList != null) {
                    for (int i = 0; i < arrayList.length(); i++) {
                        JSONObject pocketObject = arrayList.optJSONObject(i);
                        CouponItem3 item = new CouponItem3(null);
                        // Every item of one reply gets the same type, taken from this request
                        // rather than from the JSON.
                        item.type = status;
                        item.id = pocketObject.optString("red_packet_id");
                        item.title = pocketObject.optString("title");
                        item.actual_price = pocketObject.optString("actual_price");
                        item.full_subtraction_price = pocketObject.optString("full_subtraction_price");
                        item.start_time = pocketObject.optString("start_time");
                        item.end_time = pocketObject.optString("end_time");
                        // A time containing a space keeps only the part before the first space,
                        // which is passed to replaceString with "-" and "."; a time with no space
                        // is left exactly as received.
                        if (item.start_time.contains(" ")) {
                            item.start_time = SpannableUtils.replaceString(item.start_time.split(" ")[0], "-", ".");
                        }
                        if (item.end_time.contains(" ")) {
                            item.end_time = SpannableUtils.replaceString(item.end_time.split(" ")[0], "-", ".");
                        }
                        info.list.add(item);
                    }
                }
            }
            // Read on every success reply independently of result, so the counts are filled even
            // when result is absent.
            JSONObject statistics = root.optJSONObject("statistics");
            if (statistics != null) {
                info.unused = statistics.optString("unused");
                info.been_used = statistics.optString("been_used");
                info.have_expired = statistics.optString("have_expired");

            }
            // A success reply without result still returns a PocketInfo, with an empty list and
            // zero page counters.
            return info;
        }
        return null;
    }
}
