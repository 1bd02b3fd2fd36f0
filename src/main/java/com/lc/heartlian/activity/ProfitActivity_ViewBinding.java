/*
 * Binds ProfitActivity's annotated fields to views in a source view and routes clicks to its
 * onClick, mirroring the @BindView and @OnClick declarations. The constructor looks up each
 * required view and assigns it to the activity field. For the eight clickable ids it also installs
 * a debouncing listener and keeps the view in a private field. unbind clears the activity fields,
 * detaches those listeners and can run only once per instance.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lc.heartlian.R;

public class ProfitActivity_ViewBinding implements Unbinder {
  private ProfitActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View viewProfitAbout;

  private View viewProfitTx;

  private View viewProfitLjsy;

  private View viewProfitLjsyYjs;

  private View viewProfitLjsyWjs;

  private View viewProfitJrsy;

  private View viewProfitJrsyYjs;

  private View viewProfitJrsyWjs;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's inflated content
   * can be found.
   */
  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails immediately if the id is absent or the view has another type;
    // the quoted text names the field in that error.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mProfitNow = Utils.findRequiredViewAsType(source, R.id.profit_now, "field 'mProfitNow'", TextView.class);
    target.mProfitBalance = Utils.findRequiredViewAsType(source, R.id.profit_balance, "field 'mProfitBalance'", TextView.class);
    // For clickable views the view is found once, then cast into the field and given the listener.
    // The message mentions both the field and onClick, since both depend on this id.
    view = Utils.findRequiredView(source, R.id.profit_about, "field 'mProfitAbout' and method 'onClick'");
    target.mProfitAbout = Utils.castView(view, R.id.profit_about, "field 'mProfitAbout'", ImageView.class);
    viewProfitAbout = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which helps prevent
    // duplicate activities from a double tap. It forwards the view so onClick can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The icon and the chart below are plain field bindings with no listener, so they have no
    // retained view reference.
    target.iv = Utils.findRequiredViewAsType(source, R.id.profit_now_iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.profit_tx, "field 'mProfitTx' and method 'onClick'");
    target.mProfitTx = Utils.castView(view, R.id.profit_tx, "field 'mProfitTx'", TextView.class);
    viewProfitTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_ljsy, "field 'mProfitLjsy' and method 'onClick'");
    target.mProfitLjsy = Utils.castView(view, R.id.profit_ljsy, "field 'mProfitLjsy'", LinearLayout.class);
    viewProfitLjsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs' and method 'onClick'");
    target.mProfitLjsyYjs = Utils.castView(view, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs'", LinearLayout.class);
    viewProfitLjsyYjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs' and method 'onClick'");
    target.mProfitLjsyWjs = Utils.castView(view, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs'", LinearLayout.class);
    viewProfitLjsyWjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_jrsy, "field 'mProfitJrsy' and method 'onClick'");
    target.mProfitJrsy = Utils.castView(view, R.id.profit_jrsy, "field 'mProfitJrsy'", LinearLayout.class);
    viewProfitJrsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs' and method 'onClick'");
    target.mProfitJrsyYjs = Utils.castView(view, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs'", LinearLayout.class);
    viewProfitJrsyYjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs' and method 'onClick'");
    target.mProfitJrsyWjs = Utils.castView(view, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs'", LinearLayout.class);
    viewProfitJrsyWjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.profit_chart, "field 'mLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitActivity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mProfitNow = null;
    target.mProfitBalance = null;
    target.mProfitAbout = null;
    target.iv = null;
    target.mProfitTx = null;
    target.mProfitLjsy = null;
    target.mProfitLjsyYjs = null;
    target.mProfitLjsyWjs = null;
    target.mProfitJrsy = null;
    target.mProfitJrsyYjs = null;
    target.mProfitJrsyWjs = null;
    target.mLineChart = null;

    // Detaching listeners drops the anonymous listeners, which capture the activity, so the views
    // no longer hold it.
    viewProfitAbout.setOnClickListener(null);
    viewProfitAbout = null;
    viewProfitTx.setOnClickListener(null);
    viewProfitTx = null;
    viewProfitLjsy.setOnClickListener(null);
    viewProfitLjsy = null;
    viewProfitLjsyYjs.setOnClickListener(null);
    viewProfitLjsyYjs = null;
    viewProfitLjsyWjs.setOnClickListener(null);
    viewProfitLjsyWjs = null;
    viewProfitJrsy.setOnClickListener(null);
    viewProfitJrsy = null;
    viewProfitJrsyYjs.setOnClickListener(null);
    viewProfitJrsyYjs = null;
    viewProfitJrsyWjs.setOnClickListener(null);
    viewProfitJrsyWjs = null;
  }
}
