/*
 * Connects a ConfirmOrderCouponAdapter.ViewHolder to its inflated item layout. The constructor
 * finds seven views by id inside the source view and stores them in the holder's fields, and
 * unbind reverses this by nulling the same fields. Every lookup is required, so a layout that
 * lacks any of these ids fails when the binding is constructed rather than when the field is first
 * used.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ConfirmOrderCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which marks this binding as cleared.
     */
    private ConfirmOrderCouponAdapter.ViewHolder target;

    @UiThread
    public ConfirmOrderCouponAdapter$ViewHolder_ViewBinding(ConfirmOrderCouponAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name goes into that error message.
        target.act_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_act_money, "field 'act_money'", TextView.class);
        target.big_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_big_money, "field 'big_money'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.confirmorder_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.confirmorder_time, "field 'time'", TextView.class);
        target.choose = Utils.findRequiredViewAsType(source, R.id.confirmorder_choose, "field 'choose'", ImageView.class);
        target.red = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_coupon_red, "field 'red'", ImageView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_coupon, "field 'bg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderCouponAdapter.ViewHolder target = this.target;
        // A second call to unbind fails here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_money = null;
        target.big_money = null;
        target.title = null;
        target.time = null;
        target.choose = null;
        target.red = null;
        target.bg = null;
    }
}
