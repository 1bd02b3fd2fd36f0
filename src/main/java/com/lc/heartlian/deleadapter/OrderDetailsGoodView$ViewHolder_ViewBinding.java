/*
 * Binds the seven view fields of OrderDetailsGoodView.ViewHolder to children of its inflated row
 * by resource id in the constructor, and unbind() clears them again. The constructor runs on the
 * UI thread and fails through findRequiredViewAsType if any id is absent from the source view or
 * names a view of another type; the quoted field name goes into that failure message. unbind()
 * works once per instance: it drops its own holder reference first, then nulls every bound field.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderDetailsGoodView$ViewHolder_ViewBinding implements Unbinder {
    private OrderDetailsGoodView.ViewHolder holder;

    @UiThread
    public OrderDetailsGoodView$ViewHolder_ViewBinding(OrderDetailsGoodView.ViewHolder holder, View source) {
        this.holder = holder;
        holder.goodiv = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodiv, "field 'goodiv'", ImageView.class);
        holder.title = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodtitle, "field 'title'", TextView.class);
        holder.goodattr = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodattr, "field 'goodattr'", TextView.class);
        holder.goodprice = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_goodprice, "field 'goodprice'", TextView.class);
        holder.number = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_number, "field 'number'", TextView.class);
        holder.refund = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_frfund, "field 'refund'", ViewGroup.class);
        holder.tk = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_tk, "field 'tk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsGoodView.ViewHolder holder = this.holder;
        // A second unbind() finds the holder reference already null and throws instead of clearing
        // the fields twice.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.goodiv = null;
        holder.title = null;
        holder.goodattr = null;
        holder.goodprice = null;
        holder.number = null;
        holder.refund = null;
        holder.tk = null;
    }
}
