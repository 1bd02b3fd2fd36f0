/*
 * Connects InvoiceDetailsActivity's bound fields to its layout for ButterKnife. The constructor
 * finds each view id under a root view and assigns it to the matching activity field. unbind()
 * clears those fields again and can run only once per binding.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private InvoiceDetailsActivity target;

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
    // The window's decor view is the root, so every view set by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in the error message.
    target.invoiceDeHead = Utils.findRequiredViewAsType(source, R.id.invoice_de_head, "field 'invoiceDeHead'", RelativeLayout.class);
    target.invoiceDeType = Utils.findRequiredViewAsType(source, R.id.invoice_de_type, "field 'invoiceDeType'", TextView.class);
    target.invoiceDeTypebutton = Utils.findRequiredViewAsType(source, R.id.invoice_de_typebutton, "field 'invoiceDeTypebutton'", TextView.class);
    target.invoiceDeFptt = Utils.findRequiredViewAsType(source, R.id.invoice_de_fptt, "field 'invoiceDeFptt'", RelativeLayout.class);
    target.invoiceDeFpnr = Utils.findRequiredViewAsType(source, R.id.invoice_de_fpnr, "field 'invoiceDeFpnr'", RelativeLayout.class);
    target.invoiceDsrsbh = Utils.findRequiredViewAsType(source, R.id.invoice_dsrsbh, "field 'invoiceDsrsbh'", RelativeLayout.class);
    target.invoiceZcdz = Utils.findRequiredViewAsType(source, R.id.invoice_zcdz, "field 'invoiceZcdz'", RelativeLayout.class);
    target.invoiceZcdh = Utils.findRequiredViewAsType(source, R.id.invoice_zcdh, "field 'invoiceZcdh'", RelativeLayout.class);
    target.invoiceKhh = Utils.findRequiredViewAsType(source, R.id.invoice_khh, "field 'invoiceKhh'", RelativeLayout.class);
    target.invoiceKhzh = Utils.findRequiredViewAsType(source, R.id.invoice_khzh, "field 'invoiceKhzh'", RelativeLayout.class);
    target.invoiceXdbh = Utils.findRequiredViewAsType(source, R.id.invoice_xdbh, "field 'invoiceXdbh'", RelativeLayout.class);
    target.invoiceXdsj = Utils.findRequiredViewAsType(source, R.id.invoice_xdsj, "field 'invoiceXdsj'", RelativeLayout.class);
    target.tv_wl = Utils.findRequiredViewAsType(source, R.id.tv_wl, "field 'tv_wl'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsActivity target = this.target;
    // A second call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding no longer holds the activity even though the
    // fields are cleared afterwards.
    this.target = null;

    // Nulling each view lets the activity drop its references to the layout after unbinding.
    target.invoiceDeHead = null;
    target.invoiceDeType = null;
    target.invoiceDeTypebutton = null;
    target.invoiceDeFptt = null;
    target.invoiceDeFpnr = null;
    target.invoiceDsrsbh = null;
    target.invoiceZcdz = null;
    target.invoiceZcdh = null;
    target.invoiceKhh = null;
    target.invoiceKhzh = null;
    target.invoiceXdbh = null;
    target.invoiceXdsj = null;
    target.tv_wl = null;
    target.tvUpdate = null;
  }
}
