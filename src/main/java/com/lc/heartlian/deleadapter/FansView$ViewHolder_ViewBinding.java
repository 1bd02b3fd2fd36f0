/*
 * Connects a fan row's view fields to the views inside its inflated layout, and later releases
 * them. The constructor looks up each required view by id and casts it to the field's type. unbind
 * clears the fields so the holder no longer references those views.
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

public class FansView$ViewHolder_ViewBinding implements Unbinder {
  private FansView.ViewHolder target;

  @UiThread
  public FansView$ViewHolder_ViewBinding(FansView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the layout lacks the id or the view has another type, so the layout
    // and the field types must stay in step.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_fans_name, "field 'name'", TextView.class);
    target.bmoney = Utils.findRequiredViewAsType(source, R.id.item_fans_bmoney, "field 'bmoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_fans_money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_fans_time, "field 'time'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_fans_number, "field 'number'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_fans_avatar, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansView.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail here rather than clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.bmoney = null;
    target.money = null;
    target.time = null;
    target.number = null;
    target.imageView = null;
  }
}
