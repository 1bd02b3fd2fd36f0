/*
 * Connects the browsing-history row's ViewHolder fields to the views in the inflated row. The
 * constructor looks up each id in source and assigns the result to the matching field, and
 * unbind() clears them all again. ButterKnife.bind in the ViewHolder constructor creates this
 * class, so its field names must match the holder's. Every lookup is required: a layout that lacks
 * one of these ids, or holds the wrong view type, fails during binding with an
 * IllegalStateException naming the field from the description string.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.view.ViewGroup;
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

public class BrowsingHistoryGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind() sets this to null so that a second unbind() can
   * be detected.
   */
  private BrowsingHistoryGoodView.ViewHolder target;

  @UiThread
  public BrowsingHistoryGoodView$ViewHolder_ViewBinding(BrowsingHistoryGoodView.ViewHolder target,
      View source) {
    this.target = target;

    // checkLayout is fetched as a plain View with no type check, while the other lookups use
    // findRequiredViewAsType, which also casts to the given class.
    target.checkLayout = Utils.findRequiredView(source, R.id.browsing_history_good_check_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_check, "field 'check'", CheckView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_price, "field 'price'", TextView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_addcar, "field 'addcar'", RelativeLayout.class);
    target.collage = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_collage, "field 'collage'", RelativeLayout.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.browsing_history_collage_number, "field 'collageNumber'", TextView.class);
    target.collagemoney = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_collagemoney, "field 'collagemoney'", TextView.class);
    target.collagesinglemoney = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_collagesinglemoney, "field 'collagesinglemoney'", TextView.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_cut, "field 'cut'", RelativeLayout.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_bt, "field 'bt'", TextView.class);
    target.numberbg = Utils.findRequiredViewAsType(source, R.id.browsing_history_collage_numberbg, "field 'numberbg'", ImageView.class);
    target.cutprice = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_cutprice, "field 'cutprice'", TextView.class);
    target.cutPldPrice = Utils.findRequiredViewAsType(source, R.id.browsing_history_good_cutPldPrice, "field 'cutPldPrice'", TextView.class);
    // data is typed as ViewGroup, so any container layout with this id passes the type check.
    target.data = Utils.findRequiredViewAsType(source, R.id.browsing_history_data, "field 'data'", ViewGroup.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.browsing_history_date, "field 'date'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.rl_good_invalid = Utils.findRequiredViewAsType(source, R.id.rl_good_invalid, "field 'rl_good_invalid'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsingHistoryGoodView.ViewHolder target = this.target;
    // Taking and nulling target first makes unbind() one-shot: a second call finds null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; this list must cover
    // every field assigned in the constructor.
    target.checkLayout = null;
    target.check = null;
    target.image = null;
    target.title = null;
    target.price = null;
    target.addcar = null;
    target.collage = null;
    target.collageNumber = null;
    target.collagemoney = null;
    target.collagesinglemoney = null;
    target.cut = null;
    target.bt = null;
    target.numberbg = null;
    target.cutprice = null;
    target.cutPldPrice = null;
    target.data = null;
    target.date = null;
    target.tv_limit = null;
    target.rl_good_invalid = null;
    target.iv = null;
    target.tv = null;
    target.ll_bg = null;
    target.rl_content = null;
  }
}
