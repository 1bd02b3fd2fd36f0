/*
 * Wires a CollectShopView.ViewHolder's fields to the views of a collected-shop row, and clears
 * them on unbind. The constructor finds and casts each id in the row's root view. unbind then
 * drops the holder and throws if it is called again.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CheckView;

public class CollectShopView$ViewHolder_ViewBinding implements Unbinder {
  private CollectShopView.ViewHolder target;

  /**
   * An id missing from the row, or bound to a view of another class, throws here with a message
   * naming the quoted field. A holder therefore cannot be built from a layout that lacks any of
   * these eight views.
   */
  @UiThread
  public CollectShopView$ViewHolder_ViewBinding(CollectShopView.ViewHolder target, View source) {
    this.target = target;

    target.checkLayout = Utils.findRequiredView(source, R.id.collect_shop_item_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_check, "field 'check'", CheckView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_pic, "field 'image'", ImageView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.collect_shop_item_des, "field 'des'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.rl_shop_invalid = Utils.findRequiredViewAsType(source, R.id.rl_shop_invalid, "field 'rl_shop_invalid'", RelativeLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the views marks the binding as spent, so a second unbind throws
    // the IllegalStateException.
    CollectShopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here must match the ones set in the constructor.
    target.checkLayout = null;
    target.check = null;
    target.title = null;
    target.image = null;
    target.des = null;
    target.ll_bg = null;
    target.rl_shop_invalid = null;
    target.rl_bg = null;
  }
}
