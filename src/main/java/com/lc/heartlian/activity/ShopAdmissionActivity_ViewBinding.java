/*
 * Binds `ShopAdmissionActivity`'s layout views to its fields in the ButterKnife style and routes
 * taps on the join button to `onClick()`. It keeps the join view so `unbind()` can detach the
 * listener and clear the activity's fields.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopAdmissionActivity_ViewBinding implements Unbinder {
  private ShopAdmissionActivity target;

  private View joinHomeNowView;

  @UiThread
  public ShopAdmissionActivity_ViewBinding(ShopAdmissionActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAdmissionActivity_ViewBinding(final ShopAdmissionActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // Throws if the id is absent from the layout, and the description string names both the field
    // and the method in the error.
    view = Utils.findRequiredView(source, R.id.join_home_now, "field 'mJoinHomeNow' and method 'onClick'");
    target.mJoinHomeNow = Utils.castView(view, R.id.join_home_now, "field 'mJoinHomeNow'", TextView.class);
    joinHomeNowView = view;
    // The debouncing listener suppresses repeated clicks in quick succession before they reach
    // `onClick()`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdmissionActivity target = this.target;
    // A second `unbind()` throws, because `target` has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mJoinHomeNow = null;

    joinHomeNowView.setOnClickListener(null);
    joinHomeNowView = null;
  }
}
