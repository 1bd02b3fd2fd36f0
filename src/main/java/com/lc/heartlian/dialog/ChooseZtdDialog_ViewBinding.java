/*
 * Attaches debounced click listeners to four views in the dialog layout, each forwarding to the
 * dialog's onClick, and detaches them in unbind. The one-argument constructor looks the views up
 * in the dialog window's decor view, so the content view must already be set. unbind clears target
 * first, so a second call throws.
 */
package com.lc.heartlian.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ChooseZtdDialog_ViewBinding implements Unbinder {
  private ChooseZtdDialog target;

  /**
   * View references are kept so that unbind can remove their listeners.
   */
  private View closeView;

  private View nameView;

  private View arrowView;

  private View completeView;

  @UiThread
  public ChooseZtdDialog_ViewBinding(ChooseZtdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseZtdDialog_ViewBinding(final ChooseZtdDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the string names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.choose_ztd_cloose, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, sharing one gate across all the views
    // it is attached to.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ztd_name, "method 'onClick'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ztd_arrow, "method 'onClick'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ztd_complete, "method 'onClick'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseZtdDialog target = this.target;
    // The cleared target marks this binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their references to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
