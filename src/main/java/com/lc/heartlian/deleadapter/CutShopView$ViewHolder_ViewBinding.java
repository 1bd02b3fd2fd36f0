/*
 * Fills the six view fields of a CutShopView.ViewHolder from the row view, looking each one up by
 * id and type, and clears them on unbind(). The constructor keeps the holder so unbind() can find
 * it. unbind() drops that reference before nulling the fields, so a repeated call throws
 * IllegalStateException.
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

public class CutShopView$ViewHolder_ViewBinding implements Unbinder {
  private CutShopView.ViewHolder holder;

  @UiThread
  public CutShopView$ViewHolder_ViewBinding(CutShopView.ViewHolder holder, View source) {
    this.holder = holder;

    // A missing id or a view of the wrong class makes the lookup throw during binding, naming the
    // quoted field, so the layout and the field types must stay in step.
    holder.mCutGoodlistGoodiv = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_goodiv, "field 'mCutGoodlistGoodiv'", ImageView.class);
    holder.mCutGoodlistDjprice = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_djprice, "field 'mCutGoodlistDjprice'", TextView.class);
    holder.mCutGoodlistYjprice = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_yjprice, "field 'mCutGoodlistYjprice'", TextView.class);
    holder.mCutGoodlistLjkj = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_ljkj, "field 'mCutGoodlistLjkj'", TextView.class);
    holder.mCutGooddes = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_gooddes, "field 'mCutGooddes'", TextView.class);
    holder.mCutGoodTime = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_time, "field 'mCutGoodTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutShopView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mCutGoodlistGoodiv = null;
    holder.mCutGoodlistDjprice = null;
    holder.mCutGoodlistYjprice = null;
    holder.mCutGoodlistLjkj = null;
    holder.mCutGooddes = null;
    holder.mCutGoodTime = null;
  }
}
