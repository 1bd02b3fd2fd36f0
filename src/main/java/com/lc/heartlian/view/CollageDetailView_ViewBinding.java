/*
 * Wires the six digit TextViews of CollageDetailView to its fields and clears them again. The
 * one-argument constructor searches within the target itself, matching the bind call made after
 * inflation. unbind may run once: afterwards the fields are null, and a second call throws
 * IllegalStateException.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CollageDetailView_ViewBinding implements Unbinder {
  private CollageDetailView target;

  @UiThread
  public CollageDetailView_ViewBinding(CollageDetailView target) {
    this(target, target);
  }

  @UiThread
  public CollageDetailView_ViewBinding(CollageDetailView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source or is not a TextView, so the layout
    // must hold all six.
    target.hour1 = Utils.findRequiredViewAsType(source, R.id.collage_time_hour1, "field 'hour1'", TextView.class);
    target.hour2 = Utils.findRequiredViewAsType(source, R.id.collage_time_hour2, "field 'hour2'", TextView.class);
    target.min1 = Utils.findRequiredViewAsType(source, R.id.collage_time_min1, "field 'min1'", TextView.class);
    target.min2 = Utils.findRequiredViewAsType(source, R.id.collage_time_min2, "field 'min2'", TextView.class);
    target.sec1 = Utils.findRequiredViewAsType(source, R.id.count_down_three_sec1, "field 'sec1'", TextView.class);
    target.sec2 = Utils.findRequiredViewAsType(source, R.id.count_down_three_sec2, "field 'sec2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour1 = null;
    target.hour2 = null;
    target.min1 = null;
    target.min2 = null;
    target.sec1 = null;
    target.sec2 = null;
  }
}
