/*
 * Binds the four views of an instruction order row holder to its fields and nulls them on unbind.
 * Every lookup is required, so a missing id or a view of another class throws at construction;
 * unbind may run only once.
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

public class InstructionsOrderView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderView.ViewHolder target;

  @UiThread
  public InstructionsOrderView$ViewHolder_ViewBinding(InstructionsOrderView.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_shopname, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_money, "field 'money'", TextView.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_ren, "field 'ren'", TextView.class);
    // The fourth view is bound as a RelativeLayout, so the layout's element under that id must be
    // that class or a subclass.
    target.look = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_look, "field 'look'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.title = null;
    target.money = null;
    target.ren = null;
    target.look = null;
  }
}
