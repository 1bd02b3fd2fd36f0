/*
 * Copies view references from an inflated item layout into the fields of a CollingView.ViewHolder,
 * and later clears them. The constructor looks up each view by resource id, checks its type and
 * stores it on the holder. unbind releases the holder and nulls the same fields in the same order.
 * ButterKnife.bind, called from the holder's constructor, finds this class by its name and creates
 * it, so the class name, package and constructor signature must stay as they are.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CollageDetailView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements Unbinder, so the caller of ButterKnife.bind gets an object whose unbind call undoes
 * every assignment made in the constructor.
 */
public class CollingView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until the first unbind, and a null
   * value here is how unbind detects a repeated call.
   */
  private CollingView.ViewHolder holder;

  /**
   * Runs on the UI thread because it reads the view hierarchy. Each lookup is required: if source
   * has no view with the id, or the view has a different class, findRequiredViewAsType throws and
   * names the field through the quoted description. The holder fields are package-private, so this
   * class must sit in the same package.
   */
  @UiThread
  public CollingView$ViewHolder_ViewBinding(CollingView.ViewHolder holder, View source) {
    this.holder = holder;

    holder.titleBg = Utils.findRequiredViewAsType(source, R.id.collage_detaile_title, "field 'titleBg'", LinearLayout.class);
    holder.avater = Utils.findRequiredViewAsType(source, R.id.collage_detaile_avater, "field 'avater'", ImageView.class);
    holder.state = Utils.findRequiredViewAsType(source, R.id.collage_detaile_state, "field 'state'", ImageView.class);
    holder.goodimage = Utils.findRequiredViewAsType(source, R.id.collage_detaile_goodimage, "field 'goodimage'", ImageView.class);
    holder.iamge1 = Utils.findRequiredViewAsType(source, R.id.collage_detailing_iamge1, "field 'iamge1'", ImageView.class);
    holder.iamge2 = Utils.findRequiredViewAsType(source, R.id.collage_detailing_iamge2, "field 'iamge2'", ImageView.class);
    holder.iamge3 = Utils.findRequiredViewAsType(source, R.id.collage_detailing_iamge3, "field 'iamge3'", ImageView.class);
    holder.iamgeSuccess1 = Utils.findRequiredViewAsType(source, R.id.mycollage_success_iamge1, "field 'iamgeSuccess1'", ImageView.class);
    holder.iamgeSuccess2 = Utils.findRequiredViewAsType(source, R.id.mycollage_success_iamge2, "field 'iamgeSuccess2'", ImageView.class);
    holder.iamgeSuccess3 = Utils.findRequiredViewAsType(source, R.id.mycollage_success_iamge3, "field 'iamgeSuccess3'", ImageView.class);
    holder.iamgeFail1 = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_iamge1, "field 'iamgeFail1'", ImageView.class);
    holder.iamgeFail2 = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_iamge2, "field 'iamgeFail2'", ImageView.class);
    holder.iamgeFail3 = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_iamge3, "field 'iamgeFail3'", ImageView.class);
    holder.succ = Utils.findRequiredViewAsType(source, R.id.collage_my_iv, "field 'succ'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.collage_detaile_name, "field 'name'", TextView.class);
    holder.renshu = Utils.findRequiredViewAsType(source, R.id.collage_detaile_ren, "field 'renshu'", TextView.class);
    holder.gooddes = Utils.findRequiredViewAsType(source, R.id.collage_detaile_gooddes, "field 'gooddes'", TextView.class);
    holder.ptjPrice = Utils.findRequiredViewAsType(source, R.id.collage_detaile_price, "field 'ptjPrice'", TextView.class);
    holder.yJPrice = Utils.findRequiredViewAsType(source, R.id.collage_detaile_bigprice, "field 'yJPrice'", TextView.class);
    // The view found under this id must be a CollageDetailView, the class the adapter later tags
    // with the countdown key.
    holder.collageDetailView = Utils.findRequiredViewAsType(source, R.id.collage_detaile_time, "field 'collageDetailView'", CollageDetailView.class);
    holder.ren = Utils.findRequiredViewAsType(source, R.id.collage_detaile_ren2, "field 'ren'", TextView.class);
    holder.ptls = Utils.findRequiredViewAsType(source, R.id.collage_detaile_sq, "field 'ptls'", TextView.class);
    holder.ingbg3 = Utils.findRequiredViewAsType(source, R.id.collage_detaile_ing3, "field 'ingbg3'", LinearLayout.class);
    holder.detaiilsuccess_bg = Utils.findRequiredViewAsType(source, R.id.collage_detaiilsuccess_bg, "field 'detaiilsuccess_bg'", LinearLayout.class);
    holder.fail_bg = Utils.findRequiredViewAsType(source, R.id.colllage_fail_bg, "field 'fail_bg'", LinearLayout.class);
    holder.sytime = Utils.findRequiredViewAsType(source, R.id.collage_detaile_sytime, "field 'sytime'", TextView.class);
    holder.mycollage = Utils.findRequiredViewAsType(source, R.id.collage_my_title, "field 'mycollage'", TextView.class);
    holder.wyctSuccess = Utils.findRequiredViewAsType(source, R.id.mycollage_success_wyct, "field 'wyctSuccess'", TextView.class);
    holder.wyct = Utils.findRequiredViewAsType(source, R.id.collage_detailing_wyct, "field 'wyct'", TextView.class);
    holder.zkyt = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_zkyt, "field 'zkyt'", TextView.class);
    holder.qtpt = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_qtpt, "field 'qtpt'", TextView.class);
    holder.tz = Utils.findRequiredViewAsType(source, R.id.collage_detaile_tz, "field 'tz'", TextView.class);
    holder.successtz = Utils.findRequiredViewAsType(source, R.id.mycollage_success_tz, "field 'successtz'", TextView.class);
    holder.successtitle = Utils.findRequiredViewAsType(source, R.id.collage_detaile_successtitle, "field 'successtitle'", RelativeLayout.class);
    holder.riv_collage_more = Utils.findRequiredViewAsType(source, R.id.riv_collage_more, "field 'riv_collage_more'", RoundedImageView.class);
    holder.iv_more_fail = Utils.findRequiredViewAsType(source, R.id.iv_more_fail, "field 'iv_more_fail'", RoundedImageView.class);
    holder.riv_collage_more_success = Utils.findRequiredViewAsType(source, R.id.riv_collage_more_success, "field 'riv_collage_more_success'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollingView.ViewHolder holder = this.holder;
    // A second unbind finds the field already null and fails with an exception instead of doing
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the holder fields, so the guard above trips on the next call even though the
    // local copy is still used below.
    this.holder = null;

    // Each of the 37 fields set in the constructor is nulled here, in the same order, so the
    // holder no longer keeps the views alive. A field added to one list needs the matching line in
    // the other.
    holder.titleBg = null;
    holder.avater = null;
    holder.state = null;
    holder.goodimage = null;
    holder.iamge1 = null;
    holder.iamge2 = null;
    holder.iamge3 = null;
    holder.iamgeSuccess1 = null;
    holder.iamgeSuccess2 = null;
    holder.iamgeSuccess3 = null;
    holder.iamgeFail1 = null;
    holder.iamgeFail2 = null;
    holder.iamgeFail3 = null;
    holder.succ = null;
    holder.name = null;
    holder.renshu = null;
    holder.gooddes = null;
    holder.ptjPrice = null;
    holder.yJPrice = null;
    holder.collageDetailView = null;
    holder.ren = null;
    holder.ptls = null;
    holder.ingbg3 = null;
    holder.detaiilsuccess_bg = null;
    holder.fail_bg = null;
    holder.sytime = null;
    holder.mycollage = null;
    holder.wyctSuccess = null;
    holder.wyct = null;
    holder.zkyt = null;
    holder.qtpt = null;
    holder.tz = null;
    holder.successtz = null;
    holder.successtitle = null;
    holder.riv_collage_more = null;
    holder.iv_more_fail = null;
    holder.riv_collage_more_success = null;
  }
}
