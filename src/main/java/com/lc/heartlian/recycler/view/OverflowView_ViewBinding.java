/*
 * Links OverflowView's two image fields to their views. The constructor fetches overflow1 and
 * overflow2 by id from source, and unbind clears them.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OverflowView_ViewBinding implements Unbinder {
    private OverflowView target;

    @UiThread
    public OverflowView_ViewBinding(OverflowView target, View source) {
        this.target = target;

        // A missing id, or a view that is not an ImageView, makes the lookup throw with the field
        // named in the message.
        target.overflow1 = Utils.findRequiredViewAsType(source, R.id.overflow1, "field 'overflow1'", ImageView.class);
        target.overflow2 = Utils.findRequiredViewAsType(source, R.id.overflow2, "field 'overflow2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target first makes a repeated unbind throw IllegalStateException.
        OverflowView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.overflow1 = null;
        target.overflow2 = null;
    }
}
