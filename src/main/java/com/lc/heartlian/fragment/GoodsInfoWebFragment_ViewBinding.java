/*
 * Binds GoodsInfoWebFragment's wv_detail field to the WebView with id wv_detail in the given view,
 * and clears that field on unbind. target is set to null before the field is cleared, so a second
 * unbind throws IllegalStateException.
 */
package com.lc.heartlian.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class GoodsInfoWebFragment_ViewBinding implements Unbinder {
  private GoodsInfoWebFragment target;

  @UiThread
  public GoodsInfoWebFragment_ViewBinding(GoodsInfoWebFragment target, View source) {
    this.target = target;

    // Looks the view up by id and casts it to WebView; the description string names the field in
    // the error raised when the view is missing or has another type.
    target.wv_detail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wv_detail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_detail = null;
  }
}
