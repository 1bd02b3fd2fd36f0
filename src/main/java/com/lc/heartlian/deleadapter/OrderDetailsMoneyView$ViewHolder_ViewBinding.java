/*
 * Binds the nine fields of OrderDetailsMoneyView.ViewHolder to the totals layout by id: three text
 * views for amounts and six RelativeLayout rows, some of whose children the adapter reaches by
 * position. All lookups happen in the constructor on the UI thread and throw if an id is absent or
 * has the wrong type. unbind() clears the fields once and throws on any repeat, since it nulls its
 * holder reference first.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderDetailsMoneyView$ViewHolder_ViewBinding implements Unbinder {
    private OrderDetailsMoneyView.ViewHolder holder;

    @UiThread
    public OrderDetailsMoneyView$ViewHolder_ViewBinding(OrderDetailsMoneyView.ViewHolder holder, View source) {
        this.holder = holder;
        holder.allmoney = Utils.findRequiredViewAsType(source, R.id.order_detail_allmoney, "field 'allmoney'", TextView.class);
        holder.fright = Utils.findRequiredViewAsType(source, R.id.order_detail_fright, "field 'fright'", TextView.class);
        // coupon, pocket and discount are bound as whole rows so the adapter can hide them and
        // reach their amount text as child 1.
        holder.coupon = Utils.findRequiredViewAsType(source, R.id.order_detail_coupon, "field 'coupon'", RelativeLayout.class);
        holder.pocket = Utils.findRequiredViewAsType(source, R.id.order_detail_pocket, "field 'pocket'", RelativeLayout.class);
        holder.discount = Utils.findRequiredViewAsType(source, R.id.order_detail_discount, "field 'discount'", RelativeLayout.class);
        holder.special = Utils.findRequiredViewAsType(source, R.id.order_detail_special, "field 'special'", RelativeLayout.class);
        holder.money = Utils.findRequiredViewAsType(source, R.id.order_detail_money, "field 'money'", TextView.class);
        holder.rl_freight = Utils.findRequiredViewAsType(source, R.id.rl_freight, "field 'rl_freight'", RelativeLayout.class);
        holder.order_detail_active = Utils.findRequiredViewAsType(source, R.id.order_detail_active, "field 'order_detail_active'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsMoneyView.ViewHolder holder = this.holder;
        if (holder == null) {
            // Reached when unbind() runs a second time on the same instance.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.allmoney = null;
        holder.fright = null;
        holder.coupon = null;
        holder.pocket = null;
        holder.discount = null;
        holder.special = null;
        holder.money = null;
        holder.rl_freight = null;
        holder.order_detail_active = null;
    }
}
