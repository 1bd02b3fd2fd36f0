/*
 * Sends an order confirmation to Conn.CONFIRM_ORDER as a form post and turns the JSON reply into
 * an Info holding message, code and, on success, the new order's number, total price and id. The
 * public fields are the order inputs. They start as empty strings except used_integral ("0"),
 * invoice_attr and origin_type ("1"), and store_set, an empty JSONArray. parser runs the base
 * parser before reading the reply.
 */
package com.lc.heartlian.conn;

import android.util.Log;

import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath(Conn.CONFIRM_ORDER)
public class ConfirmOrderPost extends BaseAsyPostForm<ConfirmOrderPost.Info>{
    public class Info {
        public String message;
        public int code;
        public String order_number;
        public String total_price;
        public String order_id;
    }

    public ConfirmOrderPost(HttpCallback<Info> caller) {
        super(caller);
    }

    public String member_address_id = "" ;
    public String pay_channel = "";
    public String order_type = "";
    public String cut_activity_id = "";
    public String group_activity_id = "";
    public String used_integral = "0";
    public String member_packet_id = "";
    public String member_platform_coupon_id = "";
    public String invoice_attr = "1";
    public String id_set = "" ;
    public JSONArray store_set = new JSONArray();
    public String origin_type = "1";

    @Override
    protected String fieldKey(String key, int index) {
        Log.e("fieldKey: ",key );
        // The returned field name ignores key and is just the index as text, so index 2 gives "2";
        // key only reaches the error log.
        return ""+index;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        // A non-zero code or an absent result object leaves order_number, total_price and order_id
        // null, while message and code are still filled.
        if (info.code==0){
            JSONObject jsonObject = t.optJSONObject("result");
            if (jsonObject!=null){
                info.order_number = jsonObject.optString("order_number");
                info.total_price = jsonObject.optString("total_price");
                info.order_id = jsonObject.optString("order_id");
            }
        }
        return info;
    }
}
