/*
 * Fetches a page of after-sales records from order/orderAfterSaleList and parses the JSON by hand
 * into the inner Info. Info's list gets one RefundItem per record, in server order. A non-zero
 * code yields null. A zero code with no result object yields an Info holding only message and
 * code.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.OrderDeliveryInfo;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.lc.heartlian.recycler.item.RefundItem;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("order/orderAfterSaleList")
public class AfterSalesPost extends BaseAsyPost<AfterSalesPost.Info> {

    public int page = 1;

    public AfterSalesPost(HttpCallback<AfterSalesPost.Info> callback) {
        super(callback);
    }

    @Override
    protected AfterSalesPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        AfterSalesPost.Info info = new AfterSalesPost.Info();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        // Only code 0 is parsed; any other value returns null, which drops the message read just
        // above.
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray array = result.optJSONArray("data");
                // An empty or missing data array leaves list empty, while total, per_page and
                // current_page are still filled.
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        // A non-object entry gives null here, and the next line then throws
                        // NullPointerException out of parser.
                        JSONObject object = array.optJSONObject(i);
                        JSONObject storeObject = object.optJSONObject("order_goods_refund_store");
                        OrderDeliveryInfo storeInfo = new OrderDeliveryInfo();//取到商店信息
                        if (storeObject != null) {
                            storeInfo.goods_style = storeObject.optString("goods_style");
                            storeInfo.logo = storeObject.optString("logo");
                            storeInfo.store_id = storeObject.optString("store_id");
                            storeInfo.store_name = storeObject.optString("store_name");
                        }
                        OrderGoodsItem2 goodsItem = new OrderGoodsItem2();
                        goodsItem.file = object.optString("file");
                        goodsItem.goods_name = object.optString("goods_name");
                        goodsItem.attr = object.optString("attr");
                        goodsItem.single_price = object.optString("single_price");
                        goodsItem.quantity = object.optString("quantity");
                        RefundItem item = new RefundItem();
                        item.state = object.optString("status");
                        // An entry without order_goods_refund_list makes optJSONObject return
                        // null, so this chained call throws NullPointerException; the id read here
                        // is also copied to goodsItem.
                        item.order_goods_id = object.optJSONObject("order_goods_refund_list").optString("order_goods_id");
                        goodsItem.order_goods_id = item.order_goods_id;
                        item.order_goods_refund_id = object.optJSONObject("order_goods_refund_list").optString("order_goods_refund_id");
                        info.list.add(item);
                    }
                }

            }
        } else {
            return null;
        }

        return info;
    }

    /**
     * A non-static inner class, so each Info is tied to the AfterSalesPost that created it; list
     * starts empty rather than null.
     */
    public class Info {
        public String message;
        public int code;
        public int total;
        public int per_page;
        public int current_page;

        public List<BaseItem> list = new ArrayList<>();
    }
}
