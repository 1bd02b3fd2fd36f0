/*
 * Looks up the holder's single RelativeLayout by id when a GoodAttrView.ViewHolder binding is
 * created, and clears it on unbind(). The lookup throws if the id is absent or the view is not a
 * RelativeLayout, and a second unbind() throws because target is already null.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class GoodAttrView$ViewHolder_ViewBinding implements Unbinder {
  private GoodAttrView.ViewHolder target;

  @UiThread
  public GoodAttrView$ViewHolder_ViewBinding(GoodAttrView.ViewHolder target, View source) {
    this.target = target;

    target.mGoodAttrChooseItem = Utils.findRequiredViewAsType(source, R.id.good_attr_choose_item, "field 'mGoodAttrChooseItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodAttrView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodAttrChooseItem = null;
  }
}
