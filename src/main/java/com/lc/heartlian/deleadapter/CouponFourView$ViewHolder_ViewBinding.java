/*
 * Binds the four views of a CouponFourView row into the holder fields and clears them on unbind.
 * Each view is found by id under source. unbind nulls the holder reference first, so a repeated
 * call throws.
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

public class CouponFourView$ViewHolder_ViewBinding implements Unbinder {
    private CouponFourView.ViewHolder holder;

    @UiThread
    public CouponFourView$ViewHolder_ViewBinding(CouponFourView.ViewHolder holder, View source) {
        this.holder = holder;

        // The lookup throws, naming the quoted field, when the id is missing or the view has the
        // wrong type, and each line below checks its own type the same way.
        holder.pic = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_pic, "field 'pic'", ImageView.class);
        holder.title = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_title, "field 'title'", TextView.class);
        holder.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_money, "field 'money'", LinearLayout.class);
        holder.look = Utils.findRequiredViewAsType(source, R.id.get_coupon_item4_look, "field 'look'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CouponFourView.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.pic = null;
        holder.title = null;
        holder.money = null;
        holder.look = null;
    }
}
