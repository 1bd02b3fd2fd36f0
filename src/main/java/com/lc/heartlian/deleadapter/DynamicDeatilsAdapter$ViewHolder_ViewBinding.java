/*
 * Finds the collect label, the title and the WebView of a DynamicDeatilsAdapter.ViewHolder by id
 * in the row view, checking each view's type. unbind nulls them and works once; a second call
 * throws IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class DynamicDeatilsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private DynamicDeatilsAdapter.ViewHolder target;

  @UiThread
  public DynamicDeatilsAdapter$ViewHolder_ViewBinding(DynamicDeatilsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.atten = Utils.findRequiredViewAsType(source, R.id.hot_title_atten, "field 'atten'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hot_title_title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDeatilsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atten = null;
    target.title = null;
    target.webView = null;
  }
}
