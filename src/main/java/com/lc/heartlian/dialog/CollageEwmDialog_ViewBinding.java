/*
 * Fills a CollageEwmDialog's view fields with views found by id, and clears them again on unbind.
 * The one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CollageEwmDialog_ViewBinding implements Unbinder {
    private CollageEwmDialog target;

    @UiThread
    public CollageEwmDialog_ViewBinding(CollageEwmDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageEwmDialog_ViewBinding(CollageEwmDialog target, View source) {
        this.target = target;

        // A missing view or one of the wrong type makes the lookup throw, with the field name in
        // the message.
        target.ewm = Utils.findRequiredViewAsType(source, R.id.collage_ewm, "field 'ewm'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.collage_ewm_tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageEwmDialog target = this.target;
        // Nulling target first makes a second unbind fail at once instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ewm = null;
        target.tv = null;
    }
}
