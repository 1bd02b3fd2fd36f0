/*
 * Butter Knife binding for CarEmptyView. The constructor looks up both text views by id in the
 * item view and assigns them to the holder's fields, and unbind sets them back to null.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and its message uses
 * the description string given here.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CarEmptyView_ViewBinding implements Unbinder {
    private CarEmptyView target;

    @UiThread
    public CarEmptyView_ViewBinding(CarEmptyView target, View source) {
        this.target = target;

        target.goodsTipView = Utils.findRequiredViewAsType(source, R.id.car_empty_ggms, "field 'ggms'", TextView.class);
        target.loginCollectView = Utils.findRequiredViewAsType(source, R.id.car_empty_kkgz, "field 'kkgz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarEmptyView target = this.target;
        // A second call to unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeat call is rejected by the check above.
        this.target = null;

        target.goodsTipView = null;
        target.loginCollectView = null;

    }
}
