package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

/**
 * Binds the pager, the download icon and the page counter. All are required, so a missing id
 * throws at bind time.
 */
public class MedioPhoneActivity_ViewBinding implements Unbinder {
  private MedioPhoneActivity target;

  @UiThread
  public MedioPhoneActivity_ViewBinding(MedioPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedioPhoneActivity_ViewBinding(MedioPhoneActivity target, View source) {
    this.target = target;

    target.mPhotoVpVp = Utils.findRequiredViewAsType(source, R.id.mediophoto_vp_vp, "field 'mPhotoVpVp'", ViewPager.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.photo_iv_xiazai, "field 'load'", ImageView.class);
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedioPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so calling unbind twice throws.
    this.target = null;

    target.mPhotoVpVp = null;
    target.load = null;
    target.tv_page = null;
  }
}
