/*
 * Binds the four row views of CutDetailsFriendsListAdapter.ViewHolder (background, rounded avatar,
 * name and amount) from the row view by id, and releases them on unbind. Construction comes first.
 * Unbind clears the holder reference before nulling the fields, so a repeated call throws.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CutDetailsFriendsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; the null check uses this to detect a second call.
   */
  private CutDetailsFriendsListAdapter.ViewHolder target;

  @UiThread
  public CutDetailsFriendsListAdapter$ViewHolder_ViewBinding(CutDetailsFriendsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCutListBg = Utils.findRequiredViewAsType(source, R.id.cut_list_bg, "field 'mCutListBg'", RelativeLayout.class);
    // The avatar view must be a RoundedImageView in the layout, or the typed lookup fails.
    target.mCutListIv = Utils.findRequiredViewAsType(source, R.id.cut_list_iv, "field 'mCutListIv'", RoundedImageView.class);
    target.mCutListName = Utils.findRequiredViewAsType(source, R.id.cut_list_name, "field 'mCutListName'", TextView.class);
    target.mCutListMoney = Utils.findRequiredViewAsType(source, R.id.cut_list_money, "field 'mCutListMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutDetailsFriendsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCutListBg = null;
    target.mCutListIv = null;
    target.mCutListName = null;
    target.mCutListMoney = null;
  }
}
