/*
 * Binds and releases the views of one address row. The constructor looks up six required views in
 * the row by id and stores each in the matching holder field. unbind clears those same fields so
 * the holder stops referencing the views.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mAddressItemName = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'mAddressItemName'", TextView.class);
    target.mAddressItemPhone = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'mAddressItemPhone'", TextView.class);
    target.mAddressItemMoren = Utils.findRequiredViewAsType(source, R.id.address_item_moren, "field 'mAddressItemMoren'", TextView.class);
    target.mAddressItemAddress = Utils.findRequiredViewAsType(source, R.id.address_item_address, "field 'mAddressItemAddress'", TextView.class);
    // The holder's itemView is its own LinearLayout field, so this assigns the inner
    // address_item_itemview layout, not the row root given to the superclass.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.address_item_itemview, "field 'itemView'", LinearLayout.class);
    target.mAddressItemChange = Utils.findRequiredViewAsType(source, R.id.address_item_change, "field 'mAddressItemChange'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressItemName = null;
    target.mAddressItemPhone = null;
    target.mAddressItemMoren = null;
    target.mAddressItemAddress = null;
    target.itemView = null;
    target.mAddressItemChange = null;
  }
}
