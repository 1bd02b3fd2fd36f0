/*
 * Binds the four views of a points record row holder to its fields and nulls them on unbind. Each
 * lookup is required, so a missing id or a view of another class throws at construction. The
 * target is dropped before the fields are cleared, and a second unbind throws instead of doing
 * nothing.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InteDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteDetailsAdapter.ViewHolder target;

  @UiThread
  public InteDetailsAdapter$ViewHolder_ViewBinding(InteDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mInteDetaliTitle = Utils.findRequiredViewAsType(source, R.id.inte_detali_title, "field 'mInteDetaliTitle'", TextView.class);
    target.mInteDetaliTime = Utils.findRequiredViewAsType(source, R.id.inte_detali_time, "field 'mInteDetaliTime'", TextView.class);
    target.mInteDetaliMoney = Utils.findRequiredViewAsType(source, R.id.inte_detali_money, "field 'mInteDetaliMoney'", TextView.class);
    // The icon is bound as an ImageView; the adapter swaps its image and tint per record type.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.inte_detali_imageview, "field 'imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInteDetaliTitle = null;
    target.mInteDetaliTime = null;
    target.mInteDetaliMoney = null;
    target.imageview = null;
  }
}
