/*
 * Fetches a store's header data and turns a successful response into one StoreInfoItem. parser
 * first passes the raw object to super.parser and then copies the result fields one by one. The
 * store_id that the caller set on this request is written into the item, because none of the
 * response fields read here carry it.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.recycler.item.StoreInfoItem;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath("store/head")
public class ShopHeadPost extends BaseAsyPostForm<StoreInfoItem> {

    /**
     * 店铺id
     */
    public String store_id;

    public ShopHeadPost(HttpCallback<StoreInfoItem> callback) {
        super(callback);
    }

    @Override
    protected StoreInfoItem parser(JSONObject obj) throws Exception {
        super.parser(obj);
        // A non-zero code passes the server message to ToastUtilsKt.showShortToast and yields
        // null. Code 0 without a result object also yields null.
        if (obj.optInt("code")==0) {
            JSONObject resultObj = obj.optJSONObject("result");
            StoreInfoItem item = null;
            if (resultObj != null) {
                item = new StoreInfoItem();
                item.store_id = store_id;
                item.logo = resultObj.optString("logo");
                item.store_name = resultObj.optString("store_name");
                item.collect = resultObj.optString("collect");
                item.shop = resultObj.optString("shop");
                item.back_image = resultObj.optString("back_image");
                item.goods_style = resultObj.optString("goods_style");
                item.state = resultObj.optString("state");
                item.status = resultObj.optString("status");
                item.type = resultObj.optString("type");
                item.store_phone = resultObj.optString("store_phone");
            }
            return item;
        } else {
            ToastUtilsKt.showShortToast(context, obj.optString("message"));
        }
        return null;
    }
}
