/*
 * Connects the title holder's single ImageView field to its view and clears it on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class FjmdColorTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FjmdColorTitleAdapter.ViewHolder target;

  @UiThread
  public FjmdColorTitleAdapter$ViewHolder_ViewBinding(FjmdColorTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when fjmd_iv_title is missing or is not an ImageView.
    target.mFjmdIvTitle = Utils.findRequiredViewAsType(source, R.id.fjmd_iv_title, "field 'mFjmdIvTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FjmdColorTitleAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFjmdIvTitle = null;
  }
}
