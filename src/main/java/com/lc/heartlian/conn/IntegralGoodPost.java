/*
 * Fetches the details of one integral goods item, sent with a token, and maps result into an
 * IntegralGoodInfo. Each multiple_file string becomes a MediaEntry whose position is its index,
 * and a non-empty video URL is attached to the first entry only. When code is non-zero or result
 * is missing, the returned model carries just the code.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.IntegralGoodInfo;
import com.lc.heartlian.recycler.item.MediaItem;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;
import com.fenrilio.helper.http.NeedToken;

/**
 * 积分商品详情
 */
@NeedToken(true)
@ApiPath("integral/view")
public class IntegralGoodPost extends BaseAsyPostForm<IntegralGoodInfo>{

    public String integral_id;//商品id

    public IntegralGoodPost(HttpCallback<IntegralGoodInfo> callback) {
        super(callback);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject obj) throws Exception {
        super.parser(obj);
        IntegralGoodInfo model = new IntegralGoodInfo();
        model.code = obj.optInt("code");
        JSONObject object = obj.optJSONObject("result");
        if (model.code == 0 && object != null) {
            JSONArray multipleFileArray = object.optJSONArray("multiple_file");
            if (multipleFileArray != null) {
                for (int i = 0; i < multipleFileArray.length(); i++) {
                    // MediaEntry is an inner class, so a new MediaItem instance is created only to
                    // construct each entry.
                    MediaItem.MediaEntry mediaEntry = new MediaItem().new MediaEntry();
                    mediaEntry.position = i;
                    mediaEntry.picUrl = multipleFileArray.optString(i);
                    model.advertItem.list.add(mediaEntry);
                }
                // The emptiness check guards get(0); when there are no images the video URL is
                // dropped.
                if (!StringUtils.isEmpty(object.optString("video")) && !model.advertItem.list.isEmpty()) {
                    model.advertItem.list.get(0).videoUrl = object.optString("video");
                }
            }
            model.integral_name = object.optString("integral_name");
            model.integral = object.optString("integral");
            model.price = object.optString("price");
            model.add_number = object.optString("add_number");
            // The id comes from the request field, not the response, so it is null unless the
            // caller set integral_id.
            model.id = integral_id;
        }
        return model;
    }
}
