/*
 * Loads one integral order and splits the flat result object into three display pieces: an
 * ExpressAddressItem for address and shipping, a GoodItem for the redeemed goods, and an
 * OrderInfoItem for the number and time. TOAST receives the message. When code is non-zero or
 * result is absent, the model is returned with those pieces unset.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.IntegralOrderDetailsInfo;
import com.lc.heartlian.recycler.item.OrderInfoItem;
import com.lc.heartlian.recycler.item.ExpressAddressItem;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 积分订单详情
 */
@ApiPath("integral/conversion_view")
public class IntegralOrderDetailsPost extends BaseAsyPostForm<IntegralOrderDetailsInfo>{

    public String integral_order_id;

    public IntegralOrderDetailsPost(HttpCallback<IntegralOrderDetailsInfo> callback) {
        super(callback);
    }

    @Override
    protected IntegralOrderDetailsInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        IntegralOrderDetailsInfo model = new IntegralOrderDetailsInfo();
        model.message = TOAST = jsonObject.optString("message");
        model.code = jsonObject.optInt("code");
        if (model.code == 0) {
            JSONObject object = jsonObject.optJSONObject("result");
            if (object != null) {
                ExpressAddressItem express = new ExpressAddressItem();
                express.name = object.optString("name");
                express.phone = object.optString("phone");
                express.province = object.optString("province");
                express.city = object.optString("city");
                express.area = object.optString("area");
                express.street = object.optString("street");
                express.address = object.optString("address");
                express.express_name = object.optString("express_name");
                express.express_number = object.optString("express_number");
                express.express_value = object.optString("express_value");
                // create_time is read as an int for the address item and again as a string for the
                // OrderInfoItem, so each gets it in its own type.
                express.create_time = object.optInt("create_time");
                //物流状态
                if (object.optString("status").equals("0")) {
                    // Server status 0, 1 and 2 are rewritten as 5, 6 and 7; for example "1"
                    // becomes "6", and any other value leaves status unset.
                    express.status = "5";
                } else if (object.optString("status").equals("1")) {
                    express.status = "6";
                } else if (object.optString("status").equals("2")) {
                    express.status = "7";
                }
                model.orderTitleItem = express;

                GoodItem goodItem = new GoodItem();
                goodItem.thumb_img = object.optString("file");
                goodItem.title = object.optString("integral_name");
                goodItem.integral = object.optString("integral");
                goodItem.price = object.optString("price");
                // The goods item gets only display fields here; id and type are not set.
                goodItem.number = object.optString("number");

                model.goodItem = goodItem;

                OrderInfoItem orderInfo = new OrderInfoItem();
                orderInfo.orderNumber = object.optString("order_number");
                orderInfo.orderTime = object.optString("create_time");
                // The order info is stored in orderExpressItem, while the address item is stored
                // in orderTitleItem.
                model.orderExpressItem = orderInfo;
            }
        }
        return model;
    }
}
