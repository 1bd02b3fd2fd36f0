/*
 * Binds InvoiceDataView's sixteen view fields to their layout ids and routes clicks on five of
 * them to its onClick, in ButterKnife's binding form. Each clickable view is looked up as a plain
 * View, cast into its field and also kept here, so unbind can detach its listener later; the other
 * fields are found and cast in one step. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which ignores clicks that follow too closely on an earlier one.
 * unbind nulls the target's fields and the kept views, and may run only once.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InvoiceDataView_ViewBinding implements Unbinder {
  private InvoiceDataView target;

  private View ptfpView;
  private View zzsfpView;
  private View grView;
  private View qyView;
  private View spmxView;

  @UiThread
  public InvoiceDataView_ViewBinding(InvoiceDataView target) {
    // Uses the target as its own source, since InvoiceDataView inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public InvoiceDataView_ViewBinding(final InvoiceDataView target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent, naming both the field and the click method in the
    // message.
    view = Utils.findRequiredView(source, R.id.order_inv_ptfp, "field 'mOrderInvPtfp' and method 'onClick'");
    // castView throws if the view found is not a TextView.
    target.mOrderInvPtfp = Utils.castView(view, R.id.order_inv_ptfp, "field 'mOrderInvPtfp'", TextView.class);
    // Kept here because unbind nulls the target's field before it detaches this listener.
    ptfpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which tells them apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_zzsfp, "field 'mOrderInvZzsfp' and method 'onClick'");
    target.mOrderInvZzsfp = Utils.castView(view, R.id.order_inv_zzsfp, "field 'mOrderInvZzsfp'", TextView.class);
    zzsfpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_gr, "field 'tv_gr' and method 'onClick'");
    target.tv_gr = Utils.castView(view, R.id.order_inv_gr, "field 'tv_gr'", TextView.class);
    grView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_qy, "field 'tv_gs' and method 'onClick'");
    target.tv_gs = Utils.castView(view, R.id.order_inv_qy, "field 'tv_gs'", TextView.class);
    qyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tcmc = Utils.findRequiredViewAsType(source, R.id.order_inv_tcname, "field 'tcmc'", EditText.class);
    target.sprphone = Utils.findRequiredViewAsType(source, R.id.order_inv_sprphone, "field 'sprphone'", EditText.class);
    target.sprxx = Utils.findRequiredViewAsType(source, R.id.order_inv_sprxx, "field 'sprxx'", LinearLayout.class);
    target.qyxx = Utils.findRequiredViewAsType(source, R.id.order_inv_qyxx, "field 'qyxx'", LinearLayout.class);
    target.qymc = Utils.findRequiredViewAsType(source, R.id.order_inv_qymc, "field 'qymc'", EditText.class);
    target.nsrsbh = Utils.findRequiredViewAsType(source, R.id.order_inv_nsrsbh, "field 'nsrsbh'", EditText.class);
    target.zcdz = Utils.findRequiredViewAsType(source, R.id.order_inv_zcdz, "field 'zcdz'", EditText.class);
    target.khyh = Utils.findRequiredViewAsType(source, R.id.order_inv_khyh, "field 'khyh'", EditText.class);
    target.yhzh = Utils.findRequiredViewAsType(source, R.id.order_inv_yhzh, "field 'yhzh'", EditText.class);
    target.zcphone = Utils.findRequiredViewAsType(source, R.id.order_inv_zcphone, "field 'zcphone'", EditText.class);
    target.spremail = Utils.findRequiredViewAsType(source, R.id.order_inv_spremail, "field 'spremail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_inv_spmx, "field 'spmx' and method 'onClick'");
    target.spmx = Utils.castView(view, R.id.order_inv_spmx, "field 'spmx'", TextView.class);
    spmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDataView target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderInvPtfp = null;
    target.mOrderInvZzsfp = null;
    target.tv_gr = null;
    target.tv_gs = null;
    target.tcmc = null;
    target.sprphone = null;
    target.sprxx = null;
    target.qyxx = null;
    target.qymc = null;
    target.nsrsbh = null;
    target.zcdz = null;
    target.khyh = null;
    target.yhzh = null;
    target.zcphone = null;
    target.spremail = null;
    target.spmx = null;

    // Clearing each listener drops the anonymous class that still holds the target.
    ptfpView.setOnClickListener(null);
    ptfpView = null;
    zzsfpView.setOnClickListener(null);
    zzsfpView = null;
    grView.setOnClickListener(null);
    grView = null;
    qyView.setOnClickListener(null);
    qyView = null;
    spmxView.setOnClickListener(null);
    spmxView = null;
  }
}
