/*
 * ButterKnife binding that fills the three TextView fields of a HomeCountDownView from its view
 * tree and clears them again on unbind.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeCountDownView_ViewBinding implements Unbinder {
    private HomeCountDownView target;

    @UiThread
    public HomeCountDownView_ViewBinding(HomeCountDownView timer) {
        // The timer serves as its own view source because it holds the inflated layout.
        this(timer, timer);
    }

    @UiThread
    public HomeCountDownView_ViewBinding(HomeCountDownView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or is not a
        // TextView, so a layout change surfaces when the binding is built.
        target.hour1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_hour1, "field 'hour1'", TextView.class);
        target.min1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_min1, "field 'min1'", TextView.class);
        target.sec1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_sec1, "field 'sec1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCountDownView target = this.target;
        // A second unbind throws here because the first set target to null; clearing the fields
        // drops the timer's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hour1 = null;
        target.min1 = null;
        target.sec1 = null;
    }
}
