/*
 * Looks up the background image, the nested goods list and the ll container of a
 * HomeTypeAdapterDan.ViewHolder by id and stores them in the holder. unbind clears them and may be
 * called only once.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class HomeTypeAdapterDan$ViewHolder_ViewBinding implements Unbinder {
  private HomeTypeAdapterDan.ViewHolder target;

  @UiThread
  public HomeTypeAdapterDan$ViewHolder_ViewBinding(HomeTypeAdapterDan.ViewHolder target,
      View source) {
    this.target = target;

    target.mHomeItemGoodBg = Utils.findRequiredViewAsType(source, R.id.home_item_good_bg, "field 'mHomeItemGoodBg'", ImageView.class);
    // The nested list must be a MyRecyclerview, matching the holder's declared field type, or the
    // lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_item_good_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTypeAdapterDan.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeItemGoodBg = null;
    target.recyclerView = null;
    target.ll = null;
  }
}
