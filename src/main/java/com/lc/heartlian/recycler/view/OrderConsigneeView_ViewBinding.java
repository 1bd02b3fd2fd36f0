/*
 * Binds the consignee address views of an OrderConsigneeView holder from its inflated layout, and
 * releases them again on unbind.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderConsigneeView_ViewBinding implements Unbinder {
  private OrderConsigneeView target;

  /**
   * Each lookup needs the id to exist in source with the given view type; the quoted field name is
   * used in the error raised when it does not.
   */
  @UiThread
  public OrderConsigneeView_ViewBinding(OrderConsigneeView target, View source) {
    this.target = target;

    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressName'", TextView.class);
    target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'mAddressPhone'", TextView.class);
    target.mAddressAddress = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'mAddressAddress'", TextView.class);
    target.mAddressNo = Utils.findRequiredViewAsType(source, R.id.address_no, "field 'mAddressNo'", LinearLayout.class);
    target.mAddressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'mAddressRl'", RelativeLayout.class);
    target.mAddressHas = Utils.findRequiredViewAsType(source, R.id.address_has, "field 'mAddressHas'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  /**
   * This can run only once: the target reference is cleared before the fields, so a second call
   * throws. Nulling the fields stops the holder from keeping the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderConsigneeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressName = null;
    target.mAddressPhone = null;
    target.mAddressAddress = null;
    target.mAddressNo = null;
    target.mAddressRl = null;
    target.mAddressHas = null;
    target.ll = null;
  }
}
