/*
 * Connects the fields of HomeSingleCommonClassAdapter.ViewHolder to the rounded image, the nested
 * RecyclerView and the LinearLayout background of one class card. The constructor looks them up by
 * id, and unbind clears them. A second unbind throws.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSingleCommonClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonClassAdapter.ViewHolder viewHolder;

  @UiThread
  public HomeSingleCommonClassAdapter$ViewHolder_ViewBinding(HomeSingleCommonClassAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    viewHolder.riv = Utils.findRequiredViewAsType(view, R.id.riv, "field 'riv'", RoundedImageView.class);
    // This lookup requires a RecyclerView with this id, because the card's inner goods list is
    // attached to it on every bind.
    viewHolder.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    viewHolder.ll = Utils.findRequiredViewAsType(view, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonClassAdapter.ViewHolder viewHolder = this.viewHolder;
    // Signals a repeated unbind, since this.viewHolder was set to null by the first call.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.riv = null;
    viewHolder.recyclerview = null;
    viewHolder.ll = null;
  }
}
