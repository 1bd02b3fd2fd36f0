/*
 * Runs once login yields a token. It loads the purchase fields of the adapter's shared buyNowPost
 * from the listener's spec and executes the request, passing the spec so the success callback can
 * read it back. Quantity is fixed at "1" and order_type at "3".
 */
package com.lc.heartlian.deleadapter;

import com.lc.heartlian.activity.LoginActivity;

class LoginBuyCallback implements LoginActivity.LoginCallback {
    final OrderFunctionListener listener;

    LoginBuyCallback(OrderFunctionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTokenReady(String token) {
        listener.adapter.buyNowPost.refreshToken(token);
        listener.adapter.buyNowPost.store_id = listener.spec.store_id;
        listener.adapter.buyNowPost.number = "1";
        listener.adapter.buyNowPost.goods_id = listener.spec.goods_id;
        listener.adapter.buyNowPost.price = listener.spec.present_price;
        listener.adapter.buyNowPost.products_id = listener.spec.products_id;
        listener.adapter.buyNowPost.order_type = "3";
        listener.adapter.buyNowPost.execute(listener.adapter.activity, listener.spec);
    }
}
