/*
 * Confirmation dialog for moving selected cart items to favorites; it holds the fragment and the
 * comma-joined ids, and on confirm it asks for login before CollectLoginCallback sends the
 * request.
 */
package com.lc.heartlian.fragment;

import android.content.Context;

import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;

class CollectConfirmDialog extends TwoButtonAffirmDialog {

    final CarFragment fragment;
    final String goodsId;
    final String cartId;

    CollectConfirmDialog(CarFragment fragment, Context context, String message, String goodsId, String cartId) {
        super(context, message);
        this.fragment = fragment;
        this.goodsId = goodsId;
        this.cartId = cartId;
    }

    @Override
    public void onAffirm() {
        LoginActivity.checkLoginOrRun(getContext(), new CollectLoginCallback(this), 200);
    }
}
