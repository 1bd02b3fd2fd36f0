/*
 * Connects a CutBottomBar to its five buttons. The constructor looks up each id under source,
 * stores the view in the bar's field and in a private field here, and installs a click listener
 * that calls the bar's onClick. unbind reverses this once, nulling the bar's fields and detaching
 * each listener; a second call throws IllegalStateException.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CutBottomBar_ViewBinding implements Unbinder {
  private CutBottomBar target;

  /**
   * Private references to the clicked views, kept so that unbind can remove their listeners after
   * the bar's own fields are cleared.
   */
  private View payView;
  private View cutDesView;
  private View ddxqView;
  private View jxkjView;
  private View ckyfView;

  @UiThread
  public CutBottomBar_ViewBinding(CutBottomBar target) {
    // With one argument, the bar itself is the root that is searched for the button ids.
    this(target, target);
  }

  @UiThread
  public CutBottomBar_ViewBinding(final CutBottomBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, and castView throws when the view is not a TextView, so a layout missing any button
    // fails at binding time.
    view = Utils.findRequiredView(source, R.id.cut_bar_pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.cut_bar_pay, "field 'mPay'", TextView.class);
    payView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous click, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_bar_cutdes, "field 'mCutdes' and method 'onClick'");
    target.mCutdes = Utils.castView(view, R.id.cut_bar_cutdes, "field 'mCutdes'", TextView.class);
    cutDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_bar_ddxq, "field 'mDdxq' and method 'onClick'");
    target.mDdxq = Utils.castView(view, R.id.cut_bar_ddxq, "field 'mDdxq'", TextView.class);
    ddxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_bar_jxkj, "field 'mJxkj' and method 'onClick'");
    target.mJxkj = Utils.castView(view, R.id.cut_bar_jxkj, "field 'mJxkj'", TextView.class);
    jxkjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_bar_ckyf, "field 'mCkyf' and method 'onClick'");
    target.mCkyf = Utils.castView(view, R.id.cut_bar_ckyf, "field 'mCkyf'", TextView.class);
    ckyfView = view;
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
    CutBottomBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.mPay = null;
    target.mCutdes = null;
    target.mDdxq = null;
    target.mJxkj = null;
    target.mCkyf = null;

    payView.setOnClickListener(null);
    payView = null;
    cutDesView.setOnClickListener(null);
    cutDesView = null;
    ddxqView.setOnClickListener(null);
    ddxqView = null;
    jxkjView.setOnClickListener(null);
    jxkjView = null;
    ckyfView.setOnClickListener(null);
    ckyfView = null;
  }
}
