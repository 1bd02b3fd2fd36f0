/*
 * Binds the address TextView and arrow ImageView of an address row to
 * ExpressAddressAdapter.ViewHolder and clears them on unbind. A missing or mistyped view throws at
 * bind time, and a second unbind throws IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ExpressAddressAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ExpressAddressAdapter.ViewHolder target;

    @UiThread
    public ExpressAddressAdapter$ViewHolder_ViewBinding(ExpressAddressAdapter.ViewHolder target, View source) {
        this.target = target;

        target.address = Utils.findRequiredViewAsType(source, R.id.express_address_name, "field 'address'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.express_address_iv, "field 'arrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpressAddressAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail at the null check.
        this.target = null;

        target.address = null;
        target.arrow = null;
    }
}
