/*
 * Binds the SelfLiftingActivity layout's views to the activity's fields and sends clicks on the
 * title's right label, the top text and the top image to the activity's one onClick. The
 * constructor looks up each view under a root view, which is the activity's decor view by default,
 * and casts it to its field type. For the three clickable views it also keeps a reference, so that
 * unbind can detach their listeners later. unbind may run only once: it nulls the activity's
 * fields and the kept views, and a second call throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfLiftingActivity_ViewBinding implements Unbinder {
  private SelfLiftingActivity target;

  /**
   * Held only so that unbind can remove this view's click listener; the other two View fields do
   * the same for their views.
   */
  private View viewTitleRightName;

  private View viewSelfRlToptv;

  private View viewSelfRlTopiv;

  @UiThread
  public SelfLiftingActivity_ViewBinding(SelfLiftingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfLiftingActivity_ViewBinding(final SelfLiftingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'mTitleRightName' and method 'onClick'");
    target.mTitleRightName = Utils.castView(view, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    viewTitleRightName = view;
    // A debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched, so a fast double tap reaches onClick once; all three clickable views share this
    // one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_rl_toptv, "field 'mSelfRlToptv' and method 'onClick'");
    target.mSelfRlToptv = Utils.castView(view, R.id.self_rl_toptv, "field 'mSelfRlToptv'", TextView.class);
    viewSelfRlToptv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_rl_topiv, "field 'mSelfRlTopiv' and method 'onClick'");
    target.mSelfRlTopiv = Utils.castView(view, R.id.self_rl_topiv, "field 'mSelfRlTopiv'", ImageView.class);
    viewSelfRlTopiv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.self_rl_rec, "field 'mRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.self_rl_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfLiftingActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleKeyword = null;
    target.mTitleRightName = null;
    target.mSelfRlToptv = null;
    target.mSelfRlTopiv = null;
    target.mRecyclerview = null;
    target.smartRefreshLayout = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which in turn
    // hold the activity.
    viewTitleRightName.setOnClickListener(null);
    viewTitleRightName = null;
    viewSelfRlToptv.setOnClickListener(null);
    viewSelfRlToptv = null;
    viewSelfRlTopiv.setOnClickListener(null);
    viewSelfRlTopiv = null;
  }
}
