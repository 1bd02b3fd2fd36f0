/*
 * Binds the six wallet row layouts of a MyMyWalletAdapter.ViewHolder to views looked up by id
 * inside the given source view, and clears them again. The constructor fills each holder field.
 * unbind nulls those fields and the stored target, so the binding can be released only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MyMyWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMyWalletAdapter.ViewHolder target;

  @UiThread
  public MyMyWalletAdapter$ViewHolder_ViewBinding(MyMyWalletAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not a LinearLayout. The quoted field name is used only in that error message.
    target.mMywalletLlZhye = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_zhye, "field 'mMywalletLlZhye'", LinearLayout.class);
    target.mMywalletLlCoupun = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_coupun, "field 'mMywalletLlCoupun'", LinearLayout.class);
    target.mMywalletLlRedpocket = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_redpocket, "field 'mMywalletLlRedpocket'", LinearLayout.class);
    target.mMywalletLlIntegral = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_integral, "field 'mMywalletLlIntegral'", LinearLayout.class);
    target.mMywalletLlRecharge = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_recharge, "field 'mMywalletLlRecharge'", LinearLayout.class);
    target.mMywalletLlFkm = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_fkm, "field 'mMywalletLlFkm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMyWalletAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws. Nulling target before the fields means
    // a repeat call stops here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMywalletLlZhye = null;
    target.mMywalletLlCoupun = null;
    target.mMywalletLlRedpocket = null;
    target.mMywalletLlIntegral = null;
    target.mMywalletLlRecharge = null;
    target.mMywalletLlFkm = null;
  }
}
