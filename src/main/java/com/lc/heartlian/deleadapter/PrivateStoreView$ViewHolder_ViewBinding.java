/*
 * Binds the nine view fields of PrivateStoreView.ViewHolder to views found by id in the order
 * detail layout, checking the expected class for each, and nulls them again on unbind. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.OrderCountDowmView;

public class PrivateStoreView$ViewHolder_ViewBinding implements Unbinder {
  private PrivateStoreView.ViewHolder target;

  @UiThread
  public PrivateStoreView$ViewHolder_ViewBinding(PrivateStoreView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another class. For
    // this field, the layout must put an OrderCountDowmView at this id.
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.private_store_title_orderCountDown, "field 'mCountDown'", OrderCountDowmView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.private_store_title_bg, "field 'bg'", RelativeLayout.class);
    target.mDfk = Utils.findRequiredViewAsType(source, R.id.private_store_title_dfk, "field 'mDfk'", RelativeLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.private_store_title_complete, "field 'complete'", RelativeLayout.class);
    target.thpz = Utils.findRequiredViewAsType(source, R.id.private_store_thpz, "field 'thpz'", RelativeLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.private_store_title_iv, "field 'mIv'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.private_store_address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.private_store_name, "field 'name'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateStoreView.ViewHolder target = this.target;
    // Guards against a repeated unbind: the first call cleared target, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once unbinding is done.
    target.mCountDown = null;
    target.bg = null;
    target.mDfk = null;
    target.complete = null;
    target.thpz = null;
    target.mIv = null;
    target.address = null;
    target.name = null;
    target.ll_info = null;
  }
}
