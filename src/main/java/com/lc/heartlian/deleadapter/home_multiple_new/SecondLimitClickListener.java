/*
 * Opens the goods detail screen for the second item of the first group in a captured list
 * response. LimitRequestCallback sets it on the second limit image when that group holds two or
 * more items.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;

import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.httpresult.ListHttpResult;

class SecondLimitClickListener implements View.OnClickListener {
    final LimitRequestCallback callback;
    final ListHttpResult result;

    SecondLimitClickListener(LimitRequestCallback callback, ListHttpResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        GoodDeatilsActivity.start(callback.adapter.context, result.goodsGroups.get(0).goodsList.get(1).goods_id);
    }
}
