/*
 * Requests the cart coupon list for store_id from cart/coupon_list through BaseAsyPostForm and
 * maps the whole reply onto a CarCouponNoLoginBean.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.CarCouponNoLoginBean;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 购物车一键领券
 */
@ApiPath("cart/coupon_list")
public class CarCouponNoLoginPost extends BaseAsyPostForm<CarCouponNoLoginBean> {

    public String store_id;

    public CarCouponNoLoginPost(HttpCallback<CarCouponNoLoginBean> callback) {
        super(callback);
    }

    /**
     * super.parser runs first; if JsonUtils throws, the trace is printed and parser returns null
     * instead of rethrowing.
     */
    @Override
    protected CarCouponNoLoginBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), CarCouponNoLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
