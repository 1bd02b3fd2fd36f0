/*
 * Wires CollageSuccessShareDialog's titleF, title2 and gridView to their views by id, and unbind
 * clears those fields again. No click listeners are attached here.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.fenrilio.helper.view.AppAdaptGrid;

public class CollageSuccessShareDialog_ViewBinding implements Unbinder {
    private CollageSuccessShareDialog target;

    @UiThread
    public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target) {
        // Uses the dialog's decor view as the search root, so the dialog's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target, View source) {
        this.target = target;

        target.titleF = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_rec, "field 'titleF'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_title2, "field 'title2'", TextView.class);

        target.gridView = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_grid_view, "field 'gridView'", AppAdaptGrid.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageSuccessShareDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleF = null;
        target.title2 = null;

        target.gridView = null;
    }
}
