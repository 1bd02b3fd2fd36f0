/*
 * ButterKnife binding for HomeRushFreshTimer: the constructor fills five TextView fields and three
 * RelativeLayout fields by id from the source view, and unbind clears all eight so the timer no
 * longer holds them. Each binding is single-use, since after unbind it has no target.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeRushFreshTimer_ViewBinding implements Unbinder {
    private HomeRushFreshTimer target;

    @UiThread
    public HomeRushFreshTimer_ViewBinding(HomeRushFreshTimer timer) {
        // Using the timer as the source works because its constructor inflated the layout into
        // itself.
        this(timer, timer);
    }

    @UiThread
    public HomeRushFreshTimer_ViewBinding(HomeRushFreshTimer target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws an exception
        // naming the field, so the whole binding fails rather than leaving a field null.
        target.mHomeRushHour = Utils.findRequiredViewAsType(source, R.id.home_rush_hour, "field 'mHomeRushHour'", TextView.class);
        target.mHomeRushDian1 = Utils.findRequiredViewAsType(source, R.id.home_rush_dian1, "field 'mHomeRushDian1'", TextView.class);
        target.mHomeRushSec = Utils.findRequiredViewAsType(source, R.id.home_rush_sec, "field 'mHomeRushSec'", TextView.class);
        target.mHomeRushDian2 = Utils.findRequiredViewAsType(source, R.id.home_rush_dian2, "field 'mHomeRushDian2'", TextView.class);
        target.mHomeRushMin = Utils.findRequiredViewAsType(source, R.id.home_rush_min, "field 'mHomeRushMin'", TextView.class);
        target.rl_h = Utils.findRequiredViewAsType(source, R.id.rl_h, "field 'rl_h'", RelativeLayout.class);
        target.rl_min = Utils.findRequiredViewAsType(source, R.id.rl_min, "field 'rl_min'", RelativeLayout.class);
        target.rl_sec = Utils.findRequiredViewAsType(source, R.id.rl_sec, "field 'rl_sec'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRushFreshTimer target = this.target;
        // Guards against a double unbind; target is cleared before the fields, so any second call
        // reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeRushHour = null;
        target.mHomeRushDian1 = null;
        target.mHomeRushSec = null;
        target.mHomeRushDian2 = null;
        target.mHomeRushMin = null;
        target.rl_h = null;
        target.rl_min = null;
        target.rl_sec = null;
    }
}
