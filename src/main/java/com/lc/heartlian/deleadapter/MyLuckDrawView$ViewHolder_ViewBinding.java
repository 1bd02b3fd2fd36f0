/*
 * Binds the eight views of a MyLuckDrawView prize row holder: picture, title, state, time, the
 * fill-address, confirm-receipt and view-logistics TextViews, and a bottom LinearLayout. The
 * constructor looks each one up by id in the row view. unbind nulls all eight and throws if it is
 * run twice.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MyLuckDrawView$ViewHolder_ViewBinding implements Unbinder {
  private MyLuckDrawView.ViewHolder holder;

  @UiThread
  public MyLuckDrawView$ViewHolder_ViewBinding(MyLuckDrawView.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent from the row view or has another type, so the
    // luck_draw layout must contain all eight ids.
    holder.mPic = Utils.findRequiredViewAsType(source, R.id.draw_item_iv, "field 'mPic'", ImageView.class);
    holder.mTitle = Utils.findRequiredViewAsType(source, R.id.draw_item_title, "field 'mTitle'", TextView.class);
    holder.mState = Utils.findRequiredViewAsType(source, R.id.draw_item_state, "field 'mState'", TextView.class);
    holder.mTime = Utils.findRequiredViewAsType(source, R.id.draw_item_time, "field 'mTime'", TextView.class);
    holder.mTxdz = Utils.findRequiredViewAsType(source, R.id.draw_item_txdz, "field 'mTxdz'", TextView.class);
    holder.qrsh = Utils.findRequiredViewAsType(source, R.id.draw_item_qrsh, "field 'qrsh'", TextView.class);
    holder.ckwl = Utils.findRequiredViewAsType(source, R.id.draw_item_ckwl, "field 'ckwl'", TextView.class);
    // bottom is the LinearLayout whose visibility MyLuckDrawView toggles as a whole.
    holder.bottom = Utils.findRequiredViewAsType(source, R.id.draw_item_bottom, "field 'bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLuckDrawView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored holder before clearing the fields is what makes a repeated unbind hit the
    // exception above.
    this.holder = null;

    holder.mPic = null;
    holder.mTitle = null;
    holder.mState = null;
    holder.mTime = null;
    holder.mTxdz = null;
    holder.qrsh = null;
    holder.ckwl = null;
    holder.bottom = null;
  }
}
