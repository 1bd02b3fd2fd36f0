/*
 * Connects a ScanningCodeActivity to its title text, refresh layout and image view. The
 * constructor finds each one by id under a source view and stores it in the activity's field, and
 * unbind sets all three fields back to null.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScanningCodeActivity_ViewBinding implements Unbinder {
  private ScanningCodeActivity target;

  @UiThread
  public ScanningCodeActivity_ViewBinding(ScanningCodeActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningCodeActivity_ViewBinding(ScanningCodeActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.scanning_code_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.scanning_code_iv, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.smartRefreshLayout = null;
    target.pic = null;
  }
}
