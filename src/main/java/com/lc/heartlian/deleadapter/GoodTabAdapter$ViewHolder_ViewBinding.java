/*
 * Binds the seven views of a goods-list row to GoodTabAdapter.ViewHolder fields, and releases them
 * again. The constructor resolves every field from the same source root by id and requested class.
 * unbind nulls exactly those fields, so holder fields not listed here are neither set nor cleared
 * by this class.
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

public class GoodTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodTabAdapter.ViewHolder target;

  @UiThread
  public GoodTabAdapter$ViewHolder_ViewBinding(GoodTabAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class, and its message names the field.
    target.mPic = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_pic, "field 'mPic'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_title, "field 'mTitle'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_line, "field 'line'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_price, "field 'mPrice'", TextView.class);
    target.mGoodTabGoodlistTop = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_top, "field 'mGoodTabGoodlistTop'", ImageView.class);
    target.mGoodTabGoodlistTv = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_tv, "field 'mGoodTabGoodlistTv'", RelativeLayout.class);
    target.good = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist, "field 'good'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTabAdapter.ViewHolder target = this.target;
    // Reading and clearing target up front makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPic = null;
    target.mTitle = null;
    target.line = null;
    target.mPrice = null;
    target.mGoodTabGoodlistTop = null;
    target.mGoodTabGoodlistTv = null;
    target.good = null;
  }
}
