/*
 * Finds the eleven views an InteExchangeDialog uses, writes them into its package-visible fields,
 * and clears them again on unbind. No click listeners are attached here. The dialog's constructor
 * registers itself as the listener after binding. A missing id or a view of the wrong class makes
 * the constructor throw.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InteExchangeDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private InteExchangeDialog target;

    @UiThread
    public InteExchangeDialog_ViewBinding(InteExchangeDialog target) {
        // Looks up views within the dialog window's decor view, so the dialog's content view must
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InteExchangeDialog_ViewBinding(InteExchangeDialog target, View source) {
        this.target = target;

        // Each lookup checks both that the view is present and its class. For example,
        // R.id.tv_money must be a TextView, or binding fails with a message naming tvMoney.
        target.changeGoodDiaDelete = Utils.findRequiredViewAsType(source, R.id.change_good_dia_delete, "field 'changeGoodDiaDelete'", RelativeLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvUseLimit = Utils.findRequiredViewAsType(source, R.id.tv_use_limit, "field 'tvUseLimit'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.iv0 = Utils.findRequiredViewAsType(source, R.id.iv0, "field 'iv0'", ImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rl=Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        InteExchangeDialog target = this.target;
        // A second call finds target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are cleared. Since no listeners were attached here, the dialog stays
        // registered as the listener on its views.
        target.changeGoodDiaDelete = null;
        target.tvMoney = null;
        target.tvUseLimit = null;
        target.tvText = null;
        target.iv0 = null;
        target.iv1 = null;
        target.iv2 = null;
        target.tvAll = null;
        target.tvExchange = null;
        target.tv = null;
        target.rl=null;
    }
}
