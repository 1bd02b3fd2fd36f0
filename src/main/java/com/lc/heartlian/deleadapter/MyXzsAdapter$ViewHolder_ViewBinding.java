/*
 * Looks up the two views of a MyXzsAdapter.ViewHolder by resource id and stores them in the
 * holder's fields, then clears them again on unbind. The constructor fills the fields, and unbind
 * may run only once because it nulls target.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CostomGridview;

public class MyXzsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyXzsAdapter.ViewHolder target;

  @UiThread
  public MyXzsAdapter$ViewHolder_ViewBinding(MyXzsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.costom_gridview = Utils.findRequiredViewAsType(source, R.id.costom_gridview, "field 'costom_gridview'", CostomGridview.class);
    target.myluckyzzxx = Utils.findRequiredViewAsType(source, R.id.myxzs_ll_zzxx, "field 'myluckyzzxx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyXzsAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.costom_gridview = null;
    target.myluckyzzxx = null;
  }
}
