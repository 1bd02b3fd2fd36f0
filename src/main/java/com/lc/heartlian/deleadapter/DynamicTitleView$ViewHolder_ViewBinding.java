/*
 * Connects each field of a DynamicTitleView.ViewHolder to its view in the inflated row by resource
 * id, and checks that view's type. It later clears those fields again. The constructor does all
 * lookups once, and unbind releases the holder and every view reference. Unbind may run only once
 * per binding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class DynamicTitleView$ViewHolder_ViewBinding implements Unbinder {
  private DynamicTitleView.ViewHolder holder;

  @UiThread
  public DynamicTitleView$ViewHolder_ViewBinding(DynamicTitleView.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws an exception naming the field if source has no view with that id or the
    // view is not of the given class, so a layout change fails at bind time instead of leaving a
    // null field.
    holder.logo = Utils.findRequiredViewAsType(source, R.id.dynamic_title_logo, "field 'logo'", ImageView.class);
    holder.atten = Utils.findRequiredViewAsType(source, R.id.dynamic_title_atten, "field 'atten'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.dynamic_title_name, "field 'name'", TextView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.dynamic_title_title, "field 'title'", TextView.class);
    holder.number = Utils.findRequiredViewAsType(source, R.id.dynamic_title_number, "field 'number'", TextView.class);
    holder.attenno = Utils.findRequiredViewAsType(source, R.id.dynamic_title_attenno, "field 'attenno'", LinearLayout.class);
    holder.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTitleView.ViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws rather than passing silently.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.logo = null;
    holder.atten = null;
    holder.name = null;
    holder.title = null;
    holder.number = null;
    holder.attenno = null;
    holder.webView = null;
  }
}
