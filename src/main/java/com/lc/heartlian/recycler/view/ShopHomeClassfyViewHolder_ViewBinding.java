/*
 * Fills ShopHomeClassfyViewHolder's name text and background layout from the row view by id, and
 * unbind drops both references again.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopHomeClassfyViewHolder_ViewBinding implements Unbinder {
    private ShopHomeClassfyViewHolder target;

    @UiThread
    public ShopHomeClassfyViewHolder_ViewBinding(ShopHomeClassfyViewHolder target, View source) {
        this.target = target;

        // The lookup throws when popwin_good_name or popwin_good_bg is absent or is of another
        // view class.
        target.name = Utils.findRequiredViewAsType(source, R.id.popwin_good_name, "field 'name'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.popwin_good_bg, "field 'bg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields, so only the first unbind succeeds and later
        // calls throw.
        ShopHomeClassfyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.bg = null;
    }
}
