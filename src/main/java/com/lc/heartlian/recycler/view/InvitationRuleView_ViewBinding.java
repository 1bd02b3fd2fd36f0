/*
 * Finds web_view and invita_title_view in the source view and assigns them to InvitationRuleView's
 * webView and title fields; unbind nulls both and refuses to run twice.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InvitationRuleView_ViewBinding implements Unbinder {
  private InvitationRuleView target;

  @UiThread
  public InvitationRuleView_ViewBinding(InvitationRuleView target, View source) {
    this.target = target;

    // Throws, naming the field, when web_view is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.invita_title_view, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationRuleView target = this.target;
    // This null check on target is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;
  }
}
