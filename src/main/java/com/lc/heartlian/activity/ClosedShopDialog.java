/*
 * Confirmation dialog for a closed store; confirming finishes the shop page that owns the
 * ShopHeadCallback.
 */
package com.lc.heartlian.activity;

import android.content.Context;

import com.lc.heartlian.dialog.AffirmDialog;

class ClosedShopDialog extends AffirmDialog {

    final ShopHeadCallback callback;

    public ClosedShopDialog(ShopHeadCallback callback, Context context, String msg) {
        super(context, msg);
        this.callback = callback;

    }

    @Override
    public void onAffirm() {
        callback.owner.finish();
    }
}
