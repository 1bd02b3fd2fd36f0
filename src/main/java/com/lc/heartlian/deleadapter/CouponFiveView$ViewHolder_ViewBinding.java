/*
 * Wires the views of one CouponFiveView row into its ViewHolder fields and clears them again. The
 * constructor looks up each view by id under the given root and stores it in the holder. unbind
 * drops the holder and nulls those same fields, and it can succeed only once per binding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CouponFiveView$ViewHolder_ViewBinding implements Unbinder {
    private CouponFiveView.ViewHolder holder;

    @UiThread
    public CouponFiveView$ViewHolder_ViewBinding(CouponFiveView.ViewHolder holder, View source) {
        // The holder is kept so that unbind can later null the same holder's fields.
        this.holder = holder;

        // Each lookup throws, naming the quoted field, when the id is absent under source or the
        // view has a different type.
        holder.pic = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_pic, "field 'pic'", ImageView.class);
        holder.title = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_title, "field 'title'", TextView.class);
        holder.money = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_bg, "field 'money'", LinearLayout.class);
        holder.changenow = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_changenow, "field 'changenow'", TextView.class);
        holder.xhjf = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_xhjf, "field 'xhjf'", TextView.class);
        holder.integral = Utils.findRequiredViewAsType(source, R.id.change_coupon_item1_ll, "field 'integral'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CouponFiveView.ViewHolder holder = this.holder;
        // A second call to unbind fails here, because the first call already set holder to null.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.pic = null;
        holder.title = null;
        holder.money = null;
        holder.changenow = null;
        holder.xhjf = null;
        holder.integral = null;
    }
}
