/*
 * Wires each view field of a CollageGoodListView row holder to its view in the row layout, and
 * clears those fields again on unbind. The constructor looks up fourteen views under the given
 * source, seven per goods cell, and casts each one to its field's type.
 * Utils.findRequiredViewAsType throws if a view is absent or of another type, and the quoted field
 * name appears in the message. unbind may run once per binding, because a second call finds target
 * already null and throws.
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

public class CollageGoodListView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private CollageGoodListView.ViewHolder target;

  @UiThread
  public CollageGoodListView$ViewHolder_ViewBinding(CollageGoodListView.ViewHolder target,
      View source) {
    this.target = target;

    // The R.id constants must exist in the layout that CollageGoodListView inflates. The quoted
    // string only names the field in the failure message.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_pic1, "field 'pic1'", ImageView.class);
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist1, "field 'bg1'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_title1, "field 'title1'", TextView.class);
    target.ren1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_ren1, "field 'ren1'", TextView.class);
    // money1 is looked up by collage_detail_goodlist_money, which has no 1 suffix, unlike the
    // other first-cell ids. The @BindView on the holder uses the same id.
    target.money1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_money, "field 'money1'", TextView.class);
    target.old_money1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_bigmoney1, "field 'old_money1'", TextView.class);
    target.yy1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_yy1, "field 'yy1'", TextView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_pic2, "field 'pic2'", ImageView.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist2, "field 'bg2'", LinearLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_title2, "field 'title2'", TextView.class);
    target.ren2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_ren2, "field 'ren2'", TextView.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_money2, "field 'money2'", TextView.class);
    target.old_money2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_bigmoney2, "field 'old_money2'", TextView.class);
    target.yy2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_yy2, "field 'yy2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the holder's view fields are still
    // cleared below.
    CollageGoodListView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference means the holder no longer keeps the row's views reachable.
    target.pic1 = null;
    target.bg1 = null;
    target.title1 = null;
    target.ren1 = null;
    target.money1 = null;
    target.old_money1 = null;
    target.yy1 = null;
    target.pic2 = null;
    target.bg2 = null;
    target.title2 = null;
    target.ren2 = null;
    target.money2 = null;
    target.old_money2 = null;
    target.yy2 = null;
  }
}
