/*
 * Handles the bottom-bar buttons of one order row, holding that row's adapter and spec. The pay
 * button goes through LoginActivity.checkLoginOrRun with a LoginBuyCallback, so the buy-now
 * request starts only once a token is available. The other buttons open screens directly: two of
 * them send the identical cut-details intent, one opens goods details by goods_id, and one opens
 * order details by order_attach_id.
 */
package com.lc.heartlian.deleadapter;

import android.content.Intent;

import com.lc.heartlian.activity.CutDetailsActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.MyOrderDetailsActivity;
import com.lc.heartlian.recycler.item.GoodsSpecItem;
import com.lc.heartlian.view.CutBottomBar;

class OrderFunctionListener implements CutBottomBar.OrderFunctionCallBack {
    final CutMyOrderAdapter adapter;
    final GoodsSpecItem spec;

    OrderFunctionListener(CutMyOrderAdapter adapter, GoodsSpecItem spec) {
        this.adapter = adapter;
        this.spec = spec;
    }

    @Override
    public void onPayClick() {
        LoginActivity.checkLoginOrRun(adapter.activity, new LoginBuyCallback(this), 200);
    }

    @Override
    public void onJxkjClick() {
        adapter.activity.startActivity(new Intent(adapter.activity, CutDetailsActivity.class).putExtra("order_id", spec.cut_activity_id).putExtra("status", false));
    }

    @Override
    public void onCutDesClick() {
        adapter.activity.startActivity(new Intent(adapter.activity, CutDetailsActivity.class).putExtra("order_id", spec.cut_activity_id).putExtra("status", false));
    }

    @Override
    public void onCkyfClick() {
        GoodDeatilsActivity.start(adapter.activity, spec.goods_id);
    }

    @Override
    public void onDdxqClick() {
        // order_attach_id is sent under the key "integral_order_id".
        adapter.activity.startActivity(new Intent(adapter.activity, MyOrderDetailsActivity.class).putExtra("integral_order_id", spec.order_attach_id));

    }
}
