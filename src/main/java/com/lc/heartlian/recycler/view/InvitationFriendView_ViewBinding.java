/*
 * Binds InvitationFriendView's three row containers, friend_item1 to friend_item3, as
 * RelativeLayouts from the row view, and unbind releases them; unbinding a second time throws.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InvitationFriendView_ViewBinding implements Unbinder {
  private InvitationFriendView target;

  @UiThread
  public InvitationFriendView_ViewBinding(InvitationFriendView target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a RelativeLayout; the
    // holder reads these rows' children by index, so their type matters.
    target.item1 = Utils.findRequiredViewAsType(source, R.id.friend_item1, "field 'item1'", RelativeLayout.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.friend_item2, "field 'item2'", RelativeLayout.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.friend_item3, "field 'item3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationFriendView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Reached only on the first unbind, after target has been nulled.
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
  }
}
