package com.lc.heartlian.deleadapter;

import android.content.Intent;
import android.view.View;

import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.entity.OrderListBean;

/**
 * Click handler that opens the store page for an order's store.
 */
class MyOrderAdapter$StoreClickListener implements View.OnClickListener{

    final MyOrderAdapter adapter;
    final OrderListBean.ResultBean.DataBean bean;

   MyOrderAdapter$StoreClickListener(MyOrderAdapter adapter, OrderListBean.ResultBean.DataBean bean) {
       this.adapter = adapter;  this.bean = bean;
    }


    @Override
    public void onClick(View view) {
        // The store id is sent under the extra key "integral_order_id".
        adapter.activity.startActivity(new Intent(adapter.activity, NewShopActivity.class).
                putExtra("integral_order_id", bean.store_list.store_id));
    }
}
