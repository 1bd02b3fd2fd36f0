/*
 * Binds the eight view fields of an IntegralGoodView.ViewHolder to views found by id inside an
 * inflated item layout, and sets them back to null on unbind. The constructor does every lookup at
 * once, so a layout that lacks one of these ids fails when the holder is built, not when the field
 * is first used.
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
import com.lc.heartlian.view.MyViewPage;

public class IntegralGoodView$ViewHolder_ViewBinding implements Unbinder {
  private IntegralGoodView.ViewHolder target;

  @UiThread
  public IntegralGoodView$ViewHolder_ViewBinding(IntegralGoodView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and checks its class; the quoted field name is used only in
    // the failure message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.mGoodDetailTitle = Utils.findRequiredViewAsType(source, R.id.good_detail_title, "field 'mGoodDetailTitle'", TextView.class);
    target.mGoodDetailMoney = Utils.findRequiredViewAsType(source, R.id.good_detail_money, "field 'mGoodDetailMoney'", TextView.class);
    target.mGoodDetailNumber = Utils.findRequiredViewAsType(source, R.id.good_detail_number, "field 'mGoodDetailNumber'", TextView.class);
    target.jfdw = Utils.findRequiredViewAsType(source, R.id.good_detail_jfdw, "field 'jfdw'", TextView.class);
    target.myViewPage = Utils.findRequiredViewAsType(source, R.id.goodadver_vp_vp, "field 'myViewPage'", MyViewPage.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.goodadver_tv_i, "field 'title'", TextView.class);
    // This field is typed as a plain View, so the lookup checks only that the id is present, not
    // its class.
    target.view = Utils.findRequiredView(source, R.id.good_detail_view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodView.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mGoodDetailTitle = null;
    target.mGoodDetailMoney = null;
    target.mGoodDetailNumber = null;
    target.jfdw = null;
    target.myViewPage = null;
    target.title = null;
    target.view = null;
  }
}
