/*
 * ButterKnife binding for PointActivity: it looks up the title text, the title's right-hand image,
 * the goods recycler and the refresh layout under a root view, assigns them to the activity's
 * fields, and clears them in unbind.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointActivity_ViewBinding implements Unbinder {
  private PointActivity target;

  @UiThread
  public PointActivity_ViewBinding(PointActivity target) {
    // Uses the decor view as the lookup root, which is why PointActivity calls ButterKnife.bind
    // only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointActivity_ViewBinding(PointActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, so the
    // binding fails when the activity binds rather than later on a null field.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRightImage = Utils.findRequiredViewAsType(source, R.id.title_right_image, "field 'mTitleRightImage'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.integral_rec, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mTitleRightImage = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
