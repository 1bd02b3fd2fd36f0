/*
 * Called with a login token, it refreshes the token on the listener owner's shared couponPost,
 * writes the clicked item's store_id and id into that request and then executes it, in that order.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.activity.LoginActivity;

class CouponLoginCallback implements LoginActivity.LoginCallback {
    final CouponClickListener clickListener;
    CouponLoginCallback(CouponClickListener clickListener){
        this.clickListener = clickListener;
    }
    @Override
    public void onTokenReady(String token) {
        clickListener.owner.couponPost.refreshToken(token);
        clickListener.owner.couponPost.store_id = clickListener.item.store_id;
        clickListener.owner.couponPost.coupon_id = clickListener.item.id;
        clickListener.owner.couponPost.execute();

    }
}
