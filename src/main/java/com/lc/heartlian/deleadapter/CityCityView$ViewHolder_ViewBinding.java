/*
 * Connects the RelativeLayout of a CityCityView row holder to its id and later drops it.
 * findRequiredViewAsType throws if the view is absent or not a RelativeLayout. unbind nulls the
 * target before the field, so calling it twice throws.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CityCityView$ViewHolder_ViewBinding implements Unbinder {
  private CityCityView.ViewHolder target;

  @UiThread
  public CityCityView$ViewHolder_ViewBinding(CityCityView.ViewHolder target, View source) {
    this.target = target;

    target.letter = Utils.findRequiredViewAsType(source, R.id.item_tv_city, "field 'letter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityCityView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letter = null;
  }
}
