/*
 * Connects a MainProjectActivity to its layout. The constructor finds the title text, the project
 * list and the refresh layout by id, checks each against its field's type and stores it in the
 * activity, and unbind nulls those fields again. The one-argument form searches the window's decor
 * view, so it needs the content view to be set already.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainProjectActivity_ViewBinding implements Unbinder {
  private MainProjectActivity target;

  @UiThread
  public MainProjectActivity_ViewBinding(MainProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainProjectActivity_ViewBinding(MainProjectActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw with the field name in the message,
    // so a layout mismatch fails at bind time.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.project_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainProjectActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
