/*
 * Once a login token is available, sends a ReceiveCouponPost for the coupon held by the wrapped
 * CouponClickListener, and ReceiveCouponCallback handles the reply.
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.conn.ReceiveCouponPost;

class CouponLoginListener implements LoginActivity.LoginCallback {
        final CouponClickListener clickListener;

        CouponLoginListener(CouponClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onTokenReady(String token) {
            ReceiveCouponPost post = new ReceiveCouponPost(new ReceiveCouponCallback(this));
            // Reads clickListener.coupon, which only the adapter-side CouponClickListener
            // constructor sets; the token and all three ids are set before execute().
            post.goods_classify_id = clickListener.coupon.goods_classify_id;
            post.coupon_id = clickListener.coupon.coupon_id;
            post.refreshToken(token);
            post.store_id = clickListener.coupon.store_id;
            post.execute();
        }
    }
