/*
 * Fills the popup's three lists and background layout from the inflated view, and clears them
 * again on unbind. Each lookup is required, so a missing id or a wrong view type fails during
 * binding rather than later. Unbinding clears the stored target first, so a second unbind throws
 * instead of nulling the fields twice.
 */
package com.lc.heartlian.popup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class BillTitlePopu_ViewBinding implements Unbinder {
  private BillTitlePopu target;

  @UiThread
  public BillTitlePopu_ViewBinding(BillTitlePopu target, View source) {
    this.target = target;

    target.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", RecyclerView.class);
    target.rv_company = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rv_company'", RecyclerView.class);
    target.rv_tax = Utils.findRequiredViewAsType(source, R.id.rv_tax, "field 'rv_tax'", RecyclerView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillTitlePopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_person = null;
    target.rv_company = null;
    target.rv_tax = null;
    target.ll_bg = null;
  }
}
