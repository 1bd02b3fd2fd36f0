/*
 * Binds the six view fields of OrderDetailsJfView.ViewHolder from its inflated row by resource id
 * and clears them in unbind(). Lookups run on the UI thread in the constructor and fail if an id
 * is missing or its view has another type, naming the field in the message. unbind() may run only
 * once per instance because it nulls its holder reference before clearing the fields.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderDetailsJfView$ViewHolder_ViewBinding implements Unbinder {
    private OrderDetailsJfView.ViewHolder holder;

    @UiThread
    public OrderDetailsJfView$ViewHolder_ViewBinding(OrderDetailsJfView.ViewHolder holder, View source) {
        this.holder = holder;
        holder.mOrderDetailsJf = Utils.findRequiredViewAsType(source, R.id.order_details_jf, "field 'mOrderDetailsJf'", TextView.class);
        holder.jftext = Utils.findRequiredViewAsType(source, R.id.order_details_jftext, "field 'jftext'", TextView.class);
        holder.mShopOrderDetailShop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'mShopOrderDetailShop'", RelativeLayout.class);
        holder.mOrderDetailsLxmj = Utils.findRequiredViewAsType(source, R.id.order_details_lxmj, "field 'mOrderDetailsLxmj'", LinearLayout.class);
        holder.mOrderDetailsBddh = Utils.findRequiredViewAsType(source, R.id.order_details_bddh, "field 'mOrderDetailsBddh'", LinearLayout.class);
        holder.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsJfView.ViewHolder holder = this.holder;
        // Reached on a second unbind(), after the reference was already nulled.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.mOrderDetailsJf = null;
        holder.jftext = null;
        holder.mShopOrderDetailShop = null;
        holder.mOrderDetailsLxmj = null;
        holder.mOrderDetailsBddh = null;
        holder.rl = null;
    }
}
