/*
 * Looks up five views by id in a source view and assigns them to a LevelView.ViewHolder: three
 * RelativeLayouts and two TextViews. unbind nulls all five and also the held target, so a second
 * unbind throws IllegalStateException instead of running again.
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

public class LevelView$ViewHolder_ViewBinding implements Unbinder {
  private LevelView.ViewHolder target;

  @UiThread
  public LevelView$ViewHolder_ViewBinding(LevelView.ViewHolder target, View source) {
    this.target = target;

    target.mItemLhLeft = Utils.findRequiredViewAsType(source, R.id.item_lh_left, "field 'mItemLhLeft'", RelativeLayout.class);
    target.mItemLhRight = Utils.findRequiredViewAsType(source, R.id.item_lh_right, "field 'mItemLhRight'", RelativeLayout.class);
    target.mItemLhLevelbg = Utils.findRequiredViewAsType(source, R.id.item_lh_levelbg, "field 'mItemLhLevelbg'", RelativeLayout.class);
    target.mItemLhLevelname = Utils.findRequiredViewAsType(source, R.id.item_lh_levelname, "field 'mItemLhLevelname'", TextView.class);
    // The view under item_lh_leveliv must be a TextView, because the lookup checks the type and
    // throws otherwise.
    target.leveliv = Utils.findRequiredViewAsType(source, R.id.item_lh_leveliv, "field 'leveliv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemLhLeft = null;
    target.mItemLhRight = null;
    target.mItemLhLevelbg = null;
    target.mItemLhLevelname = null;
    target.leveliv = null;
  }
}
