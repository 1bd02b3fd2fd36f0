/*
 * Wires the eight views of a NewRedPocketAdapter.ViewHolder: for each of two slots, a money, a
 * type and a man text view plus the slot's RelativeLayout container. Every lookup is by resource
 * id and must succeed, or construction throws. unbind nulls every field and the stored target so
 * the holder no longer refers to the views, and it refuses to run a second time.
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

public class NewRedPocketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewRedPocketAdapter.ViewHolder target;

  @UiThread
  public NewRedPocketAdapter$ViewHolder_ViewBinding(NewRedPocketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Slot 1 fields: three TextViews, then the RelativeLayout that the adapter shows or hides as a
    // whole.
    target.mRecPocketMoney1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_money1, "field 'mRecPocketMoney1'", TextView.class);
    target.mRecPocketType1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_type1, "field 'mRecPocketType1'", TextView.class);
    target.mRecPocketMan1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_man1, "field 'mRecPocketMan1'", TextView.class);
    target.mRecPocketItem1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_item1, "field 'mRecPocketItem1'", RelativeLayout.class);
    // Slot 2 mirrors slot 1, using the ids that end in 2.
    target.mRecPocketMoney2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_money2, "field 'mRecPocketMoney2'", TextView.class);
    target.mRecPocketType2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_type2, "field 'mRecPocketType2'", TextView.class);
    target.mRecPocketMan2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_man2, "field 'mRecPocketMan2'", TextView.class);
    target.mRecPocketItem2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_item2, "field 'mRecPocketItem2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRedPocketAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecPocketMoney1 = null;
    target.mRecPocketType1 = null;
    target.mRecPocketMan1 = null;
    target.mRecPocketItem1 = null;
    target.mRecPocketMoney2 = null;
    target.mRecPocketType2 = null;
    target.mRecPocketMan2 = null;
    target.mRecPocketItem2 = null;
  }
}
