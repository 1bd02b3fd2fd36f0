/*
 * Wires the three time TextViews and two separator TextViews of CountDownRushView to its fields,
 * and clears them again. The one-argument constructor searches within the target itself. Each
 * lookup throws if its id is missing or is not a TextView. unbind nulls all five fields once and
 * throws IllegalStateException on a second call.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CountDownRushView_ViewBinding implements Unbinder {
    private CountDownRushView target;

    @UiThread
    public CountDownRushView_ViewBinding(CountDownRushView target) {
        this(target, target);
    }

    @UiThread
    public CountDownRushView_ViewBinding(CountDownRushView target, View source) {
        this.target = target;

        target.hour1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_hour1, "field 'hour1'", TextView.class);
        target.min1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_min1, "field 'min1'", TextView.class);
        target.sec1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_sec1, "field 'sec1'", TextView.class);
        target.dian1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_dian1, "field 'dian1'", TextView.class);
        target.dian2 = Utils.findRequiredViewAsType(source, R.id.count_down_three_dian2, "field 'dian2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountDownRushView target = this.target;
        // This check makes a repeated unbind fail with an exception instead of running on a
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hour1 = null;
        target.min1 = null;
        target.sec1 = null;
        target.dian1 = null;
        target.dian2 = null;
    }
}
