/*
 * Fills each view field of the personal-info header's ViewHolder by looking up a child of the
 * inflated row by resource id, and nulls those fields again on unbind. The constructor runs eleven
 * findRequiredViewAsType lookups, which throw if an id is missing or the view has another type.
 * unbind works once; later calls throw.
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

public class MyInfomationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled on unbind, which is how a repeated unbind is detected.
   */
  private MyInfomationAdapter.ViewHolder target;

  @UiThread
  public MyInfomationAdapter$ViewHolder_ViewBinding(MyInfomationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the view is missing or of the
    // wrong type.
    target.mMyItemLogin = Utils.findRequiredViewAsType(source, R.id.my_item_login, "field 'mMyItemLogin'", TextView.class);
    target.mMyItemMyavater = Utils.findRequiredViewAsType(source, R.id.my_item_myavater, "field 'mMyItemMyavater'", ImageView.class);
    target.mMyItemPhone = Utils.findRequiredViewAsType(source, R.id.my_item_phone, "field 'mMyItemPhone'", TextView.class);
    target.mMyItemHydj = Utils.findRequiredViewAsType(source, R.id.my_item_hydj, "field 'mMyItemHydj'", ImageView.class);
    target.mMyItemHym = Utils.findRequiredViewAsType(source, R.id.my_item_hym, "field 'mMyItemHym'", ImageView.class);
    target.mMyItembgb = Utils.findRequiredViewAsType(source, R.id.my_item_bgb, "field 'mMyItembgb'", ImageView.class);
    target.mMyItemtran = Utils.findRequiredViewAsType(source, R.id.my_item_tran, "field 'mMyItemtran'", ImageView.class);
    target.mMyItemTcsd = Utils.findRequiredViewAsType(source, R.id.my_item_tcsd, "field 'mMyItemTcsd'", LinearLayout.class);
    target.mMyItemMdzt = Utils.findRequiredViewAsType(source, R.id.my_item_mdzt, "field 'mMyItemMdzt'", LinearLayout.class);
    target.mMyItemKdyj = Utils.findRequiredViewAsType(source, R.id.my_item_kdyj, "field 'mMyItemKdyj'", LinearLayout.class);
    target.mMyItemYsdd = Utils.findRequiredViewAsType(source, R.id.my_item_ysdd, "field 'mMyItemYsdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfomationAdapter.ViewHolder target = this.target;
    // Throws when this binding was already unbound, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer references the holder.
    this.target = null;

    target.mMyItemLogin = null;
    target.mMyItemMyavater = null;
    target.mMyItemPhone = null;
    target.mMyItemHydj = null;
    target.mMyItemHym = null;
    target.mMyItembgb = null;
    target.mMyItemtran = null;
    target.mMyItemTcsd = null;
    target.mMyItemMdzt = null;
    target.mMyItemKdyj = null;
    target.mMyItemYsdd = null;
  }
}
