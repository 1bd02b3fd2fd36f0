/*
 * Looks up the eight child views of an inflated small-good row by id and stores each in the
 * matching field of a SmallGoodAdapter.ViewHolder, then clears those fields again on unbind. The
 * constructor fills the holder when it is created. unbind can succeed only once, because it throws
 * when the stored holder has already been released.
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

public class SmallGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null so that a second unbind can be detected.
   */
  private SmallGoodAdapter.ViewHolder target;

  @UiThread
  public SmallGoodAdapter$ViewHolder_ViewBinding(SmallGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if source has no view with this id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.pic = Utils.findRequiredViewAsType(source, R.id.small_good_imageview, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.small_good_name, "field 'name'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.small_good_tab, "field 'tab'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.small_good_price, "field 'price'", TextView.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.small_good_min, "field 'min'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.small_good_add, "field 'add'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.small_good_number, "field 'number'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallGoodAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends here with an exception instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
    target.tab = null;
    target.price = null;
    target.min = null;
    target.add = null;
    target.number = null;
    target.tvNormalPrice = null;
  }
}
