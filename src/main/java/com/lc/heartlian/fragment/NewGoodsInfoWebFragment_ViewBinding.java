/*
 * Butter Knife binding that sets the fragment's WebView from the inflated layout when constructed
 * and nulls it in unbind, which may be called once.
 */
package com.lc.heartlian.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class NewGoodsInfoWebFragment_ViewBinding implements Unbinder {
  private NewGoodsInfoWebFragment target;

  @UiThread
  public NewGoodsInfoWebFragment_ViewBinding(NewGoodsInfoWebFragment target, View source) {
    this.target = target;

    // Throws if new_wv_detail is missing from the layout or is not a WebView.
    target.wv_detail = Utils.findRequiredViewAsType(source, R.id.new_wv_detail, "field 'wv_detail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsInfoWebFragment target = this.target;
    // Calling unbind again fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_detail = null;
  }
}
