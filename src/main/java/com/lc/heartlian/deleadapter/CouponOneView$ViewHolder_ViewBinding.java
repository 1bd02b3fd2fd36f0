/*
 * Connects a CouponOneView.ViewHolder to the views of one inflated coupon row, and later detaches
 * it. The constructor finds each of the holder's fourteen view fields by id inside source and
 * stores the cast view. unbind drops the stored holder and sets the same fourteen fields back to
 * null. Whenever a field is added to or removed from the holder, both methods must change
 * together.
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
import com.lc.heartlian.a_customview.grogress.ArcProgress;

public class CouponOneView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private CouponOneView.ViewHolder target;

  @UiThread
  public CouponOneView$ViewHolder_ViewBinding(CouponOneView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the whole source tree for the id. If the view is missing or has another
    // type, it fails at once with an exception naming the quoted field, so a layout without one of
    // these ids never yields a half-filled holder.
    target.item3 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_bg, "field 'item3'", RelativeLayout.class);
    target.item1 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_bg, "field 'item1'", RelativeLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_pic, "field 'pic'", ImageView.class);
    target.arcProgress = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_acp, "field 'arcProgress'", ArcProgress.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_money, "field 'money'", LinearLayout.class);
    target.getnow = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_getnow, "field 'getnow'", TextView.class);
    target.probg = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_probg, "field 'probg'", TextView.class);
    target.yq = Utils.findRequiredViewAsType(source, R.id.get_coupon_item1_yq, "field 'yq'", TextView.class);
    // The pic1 to use lookups belong to the item3 panel. They use the same ids that
    // CouponThreeView binds for its own holder.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic1, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic2, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_pic3, "field 'pic3'", ImageView.class);
    target.money3 = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_tv, "field 'money3'", LinearLayout.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.get_coupon_item3_use, "field 'use'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponOneView.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable for the nulling below, after this field has been
    // cleared.
    this.target = null;

    // Every view field is nulled so the holder no longer keeps references to the inflated layout's
    // views.
    target.item3 = null;
    target.item1 = null;
    target.pic = null;
    target.arcProgress = null;
    target.title = null;
    target.money = null;
    target.getnow = null;
    target.probg = null;
    target.yq = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.money3 = null;
    target.use = null;
  }
}
