/*
 * Once a login token exists, copies the dialog's goods and cart ids and the token onto the
 * fragment's shared moveCollectPost and executes it, overwriting that request's earlier fields.
 */
package com.lc.heartlian.fragment;

import com.lc.heartlian.activity.LoginActivity;

class CollectLoginCallback implements LoginActivity.LoginCallback {

    final CollectConfirmDialog dialog;

    CollectLoginCallback(CollectConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTokenReady(String token) {
        dialog.fragment.moveCollectPost.goods_id = dialog.goodsId;
        dialog.fragment.moveCollectPost.cart_id = dialog.cartId;
        dialog.fragment.moveCollectPost.refreshToken(token);
        dialog.fragment.moveCollectPost.execute();
    }
}
