/*
 * Finds the nine views of a brand-selection row by resource id and stores them in the matching
 * ViewHolder fields, then clears those fields in unbind. The constructor needs the inflated row as
 * its source view. unbind can succeed only once, because it drops the target reference.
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

public class BrandSelectionView$ViewHolder_ViewBinding implements Unbinder {
  private BrandSelectionView.ViewHolder target;

  @UiThread
  public BrandSelectionView$ViewHolder_ViewBinding(BrandSelectionView.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class. The quoted text names the field in the error message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.brand_selection_iv, "field 'pic'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.brand_selection_money, "field 'money'", RelativeLayout.class);
    target.mj = Utils.findRequiredViewAsType(source, R.id.brand_selection_mj, "field 'mj'", TextView.class);
    target.gonow = Utils.findRequiredViewAsType(source, R.id.brand_selection_gonow, "field 'gonow'", RelativeLayout.class);
    // The sanjiao field is filled from the brand_selection_gonow_tv id.
    target.sanjiao = Utils.findRequiredViewAsType(source, R.id.brand_selection_gonow_tv, "field 'sanjiao'", TextView.class);
    target.good = Utils.findRequiredViewAsType(source, R.id.brand_selection_good, "field 'good'", RelativeLayout.class);
    target.good1 = Utils.findRequiredViewAsType(source, R.id.brand_selection_good1, "field 'good1'", LinearLayout.class);
    target.good2 = Utils.findRequiredViewAsType(source, R.id.brand_selection_good2, "field 'good2'", LinearLayout.class);
    target.good3 = Utils.findRequiredViewAsType(source, R.id.brand_selection_good3, "field 'good3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSelectionView.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.money = null;
    target.mj = null;
    target.gonow = null;
    target.sanjiao = null;
    target.good = null;
    target.good1 = null;
    target.good2 = null;
    target.good3 = null;
  }
}
