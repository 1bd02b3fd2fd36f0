/*
 * Assigns ShopPayTypeView's RecyclerView and its two pay-type TextViews from the row view by id.
 * goodsList is not a view and is left to the holder. unbind releases the references by nulling
 * them.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopPayTypeView_ViewBinding implements Unbinder {
    private ShopPayTypeView target;

    @UiThread
    public ShopPayTypeView_ViewBinding(ShopPayTypeView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if pay_type_rec, pay_type_zxzf or pay_type_hdfk is
        // missing or of another class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pay_type_rec, "field 'recyclerView'", RecyclerView.class);
        target.zxzf = Utils.findRequiredViewAsType(source, R.id.pay_type_zxzf, "field 'zxzf'", TextView.class);
        target.hdfk = Utils.findRequiredViewAsType(source, R.id.pay_type_hdfk, "field 'hdfk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared first, so a second unbind throws
        // IllegalStateException.
        ShopPayTypeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.zxzf = null;
        target.hdfk = null;
    }
}
