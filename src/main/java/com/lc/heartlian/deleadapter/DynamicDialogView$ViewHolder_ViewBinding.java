/*
 * Finds the picture, title and price views of a DynamicDialogView.ViewHolder by id in the row,
 * checking each view's type. unbind releases them and can run only once; a second call throws
 * IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class DynamicDialogView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private DynamicDialogView.ViewHolder target;

  @UiThread
  public DynamicDialogView$ViewHolder_ViewBinding(DynamicDialogView.ViewHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.dynamic_item_pic, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dynamic_item_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.dynamic_item_price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDialogView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
    target.price = null;
  }
}
