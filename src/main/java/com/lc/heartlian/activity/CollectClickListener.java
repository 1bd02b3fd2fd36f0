/*
 * Click handler on the header's collection icon that runs ShopCollectLoginCallback through
 * LoginActivity.checkLoginOrRun with request code 200, keeping the tapped store item for the later
 * requests.
 */
package com.lc.heartlian.activity;

import android.view.View;

import com.lc.heartlian.recycler.item.StoreInfoItem;

class CollectClickListener implements View.OnClickListener {
    final StoreInfoItem item;
    final ShopHeadCallback callback;

    public CollectClickListener(ShopHeadCallback callback, StoreInfoItem item) {
        this.callback = callback;
        this.item = item;

    }

    @Override
    public void onClick(View view) {
        LoginActivity.checkLoginOrRun(callback.owner, new ShopCollectLoginCallback(this), 200);
    }
}
