/*
 * Parses one page of messages into a ShippingDetail. The request's type decides which item class
 * each entry becomes and which list it joins. ShippingDetail's fields are reused for other
 * meanings: name holds the message, rows the code, columns the total, pageSize the per-page count
 * and total the current page. Callers must read them through that mapping.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.ExpressStatusItem;
import com.lc.heartlian.recycler.item.ExpressDetailItem;
import com.lc.heartlian.recycler.item.ExpressTrackItem;
import com.lc.heartlian.recycler.item.ShippingDetail;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 消息列表
 */
@ApiPath("message/index")
public class MessageListPost extends BaseAsyPostForm<ShippingDetail> {

    public int page;
    /**
     * type is read during parsing, so it must be set before the request runs; a null type makes
     * the equals call below throw.
     */
    public String type; // 1 - 物流信息

    public MessageListPost(HttpCallback<ShippingDetail> callback) {
        super(callback);
    }

    @Override
    protected ShippingDetail parser(JSONObject t) throws Exception {
        super.parser(t);

        // The header fields are set even if the parse later returns null.
        ShippingDetail shippingDetail = new ShippingDetail();
        shippingDetail.name = t.optString("message");
        TOAST = shippingDetail.name;
        // rows holds the server code and is tested against 0 just below.
        shippingDetail.rows = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (shippingDetail.rows == 0 && result != null) {
            // With total 45, per_page 10 and current_page 2, the object ends with columns 45,
            // pageSize 10 and total 2.
            shippingDetail.columns = result.optInt("total");
            shippingDetail.pageSize = result.optInt("per_page");
            shippingDetail.total = result.optInt("current_page");

            JSONArray data = result.optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.optJSONObject(i);
                    // Type "1" entries become ExpressDetailItem and go to routes. They are the
                    // only kind that also reads express_type.
                    if (type.equals("1")) {
                        ExpressDetailItem expressDetailItem = new ExpressDetailItem();
                        expressDetailItem.title = object.optString("title");
                        expressDetailItem.describe = object.optString("describe");
                        expressDetailItem.date_time = object.optString("date_time");
                        expressDetailItem.express_number = object.optString("express_number");
                        expressDetailItem.express_value = object.optString("express_value");
                        expressDetailItem.file = object.optString("file");
                        expressDetailItem.jump_state = object.optString("jump_state");
                        expressDetailItem.attach_id = object.optString("attach_id");
                        expressDetailItem.express_type = object.optString("express_type");
                        shippingDetail.routes.add(expressDetailItem);
                    } else if (type.equals("2")) {
                        ExpressTrackItem expressTrackItem = new ExpressTrackItem();
                        expressTrackItem.title = object.optString("title");
                        expressTrackItem.describe = object.optString("describe");
                        expressTrackItem.date_time = object.optString("date_time");
                        expressTrackItem.file = object.optString("file");
                        expressTrackItem.jump_state = object.optString("jump_state");
                        expressTrackItem.attach_id = object.optString("attach_id");
                        expressTrackItem.end_time = object.optString("end_time");
                        expressTrackItem.current_time = object.optString("current_time");
                        expressTrackItem.express_value = object.optString("express_value");
                        expressTrackItem.express_number = object.optString("express_number");
                        shippingDetail.events.add(expressTrackItem);
                    } else {
                        ExpressStatusItem expressStatusItem = new ExpressStatusItem();
                        expressStatusItem.title = object.optString("title");
                        expressStatusItem.describe = object.optString("describe");
                        expressStatusItem.date_time = object.optString("date_time");
                        expressStatusItem.file = object.optString("file");
                        expressStatusItem.jump_state = object.optString("jump_state");
                        expressStatusItem.attach_id = object.optString("attach_id");
                        expressStatusItem.express_value = object.optString("express_value");
                        expressStatusItem.express_number = object.optString("express_number");
                        shippingDetail.stops.add(expressStatusItem);
                    }
                }
            }
        } else {
            // A non-zero code or a missing result yields null for the whole page.
            shippingDetail = null;
        }
        return shippingDetail;
    }
}
