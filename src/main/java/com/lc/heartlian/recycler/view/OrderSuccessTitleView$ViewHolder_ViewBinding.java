/*
 * Connects OrderSuccessTitleView.ViewHolder to its inflated row. The constructor looks up nine
 * views by id in source and stores each one in the holder's matching field, and unbind later
 * releases them. The holder's ButterKnife.bind call is what reaches this class, so the fields are
 * usable only after the holder constructor returns.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderSuccessTitleView$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null so that a second unbind can be detected.
     */
    private OrderSuccessTitleView.ViewHolder target;

    @UiThread
    public OrderSuccessTitleView$ViewHolder_ViewBinding(OrderSuccessTitleView.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming "field 'dyr'" and so on, if the id is absent from
        // source or the view is of another class. A layout edit that drops any of these ids
        // therefore breaks binding when the holder is constructed.
        target.dyr = Utils.findRequiredViewAsType(source, R.id.success_title_dyr, "field 'dyr'", RelativeLayout.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.success_title_money, "field 'money'", TextView.class);
        target.ddxq = Utils.findRequiredViewAsType(source, R.id.success_title_ddxq, "field 'ddxq'", TextView.class);
        target.home = Utils.findRequiredViewAsType(source, R.id.success_title_home, "field 'home'", TextView.class);
        target.tv_dyzq = Utils.findRequiredViewAsType(source, R.id.tv_dyzq, "field 'tv_dyzq'", TextView.class);
        target.tc = Utils.findRequiredViewAsType(source, R.id.success_title_tc, "field 'tc'", TextView.class);
        target.bs = Utils.findRequiredViewAsType(source, R.id.success_title_bs, "field 'bs'", ImageView.class);
        target.ivBG = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBG'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared first, so calling unbind twice throws instead
        // of quietly nulling the fields again.
        OrderSuccessTitleView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dyr = null;
        target.money = null;
        target.ddxq = null;
        target.home = null;
        target.tv_dyzq = null;
        target.tc = null;
        target.bs = null;
        target.ivBG = null;
        target.tv_title = null;
    }
}
