/*
 * Connects ApplyEndorsementActivity's four annotated views, found by id under a source view, and
 * routes taps on apply_en_zgg to onClick. unbind clears the fields and the listener, and it can be
 * called only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ApplyEndorsementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings were already cleared.
   */
  private ApplyEndorsementActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View applyEnZggView;

  @UiThread
  public ApplyEndorsementActivity_ViewBinding(ApplyEndorsementActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyEndorsementActivity_ViewBinding(final ApplyEndorsementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view's type does
    // not match.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mApplyEnBg = Utils.findRequiredViewAsType(source, R.id.apply_en_bg, "field 'mApplyEnBg'", ImageView.class);
    target.mApplyEnZq = Utils.findRequiredViewAsType(source, R.id.apply_en_zq, "field 'mApplyEnZq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.apply_en_zgg, "field 'mApplyEnZgg' and method 'onClick'");
    target.mApplyEnZgg = Utils.castView(view, R.id.apply_en_zgg, "field 'mApplyEnZgg'", TextView.class);
    applyEnZggView = view;
    // The debouncing listener drops a repeat tap made before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyEndorsementActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mApplyEnBg = null;
    target.mApplyEnZq = null;
    target.mApplyEnZgg = null;

    applyEnZggView.setOnClickListener(null);
    applyEnZggView = null;
  }
}
