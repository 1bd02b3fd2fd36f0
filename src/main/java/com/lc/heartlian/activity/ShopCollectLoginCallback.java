/*
 * Runs once LoginActivity supplies a token for a tap on the collection icon. The item's state
 * picks the request: "0" sends a collect request, and any other value sends an uncollect request.
 * Both requests use the token and store id, with results going to the matching callback.
 */
package com.lc.heartlian.activity;

import android.util.Log;

import com.lc.heartlian.conn.CancelCollectShopPost;
import com.lc.heartlian.conn.CollectShopPost;

class ShopCollectLoginCallback implements LoginActivity.LoginCallback {

    final CollectClickListener listener;

    public ShopCollectLoginCallback(CollectClickListener listener) {

        this.listener = listener;
    }

    @Override
    public void onTokenReady(final String token) {
        if (listener.item.state.equals("0")) {
            CollectShopPost post = new CollectShopPost(new CollectShopCallback(this, token));
            post.refreshToken(token);
            post.store_id = listener.item.store_id;
            // Both requests run against the shop page that owns the click listener.
            post.execute(listener.callback.owner, true);
        } else {
            Log.e("login: ", "xxxx");
            CancelCollectShopPost post = new CancelCollectShopPost(new CancelCollectCallback(this, token));
            post.refreshToken(token);
            post.store_id = listener.item.store_id;
            post.execute(listener.callback.owner, true);

        }
    }
}
