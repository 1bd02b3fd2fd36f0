/*
 * Opens the goods detail screen for the first item of the first group in a captured list response.
 * LimitRequestCallback sets it on the first limit image when that group holds two or more items.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;

import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.httpresult.ListHttpResult;

class FirstLimitClickListener implements View.OnClickListener {
    final LimitRequestCallback callback;
    final ListHttpResult result;

    FirstLimitClickListener(LimitRequestCallback callback, ListHttpResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        GoodDeatilsActivity.start(callback.adapter.context, result.goodsGroups.get(0).goodsList.get(0).goods_id);
    }
}
