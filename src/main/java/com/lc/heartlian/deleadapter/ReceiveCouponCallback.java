/*
 * Handles the server reply to a coupon claim. It toasts info.message on each successful reply, and
 * when code is 0 it updates the claimed CouponEntry in place and refreshes GetCouponAdapter.
 * Example: with limit_num 1, get_count goes from 0 to 1, so the rebind shows the row as claimed
 * with no click handler.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.entity.Info;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

class ReceiveCouponCallback extends HttpCallback<Info> {
    final CouponLoginListener loginListener;

    ReceiveCouponCallback(CouponLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onSuccess(String toast, int type, Info info) throws Exception {
        ToastUtilsKt.showShortToast(loginListener.clickListener.adapter.context, info.message);
        if (info.code == 0) {
            loginListener.clickListener.coupon.member_state = "0";
            loginListener.clickListener.coupon.get_count ++;
            loginListener.clickListener.adapter.notifyDataSetChanged();
        }
    }
}
