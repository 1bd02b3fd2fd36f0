/*
 * Binds InvitationTwoView's people, order and pocket fields to invitation_people, invitation_order
 * and invitation_pocket as TextViews, and unbind clears all three; unbind may run once.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InvitationTwoView_ViewBinding implements Unbinder {
  private InvitationTwoView target;

  @UiThread
  public InvitationTwoView_ViewBinding(InvitationTwoView target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a TextView.
    target.people = Utils.findRequiredViewAsType(source, R.id.invitation_people, "field 'people'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.invitation_order, "field 'order'", TextView.class);
    target.pocket = Utils.findRequiredViewAsType(source, R.id.invitation_pocket, "field 'pocket'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationTwoView target = this.target;
    // A repeated unbind throws here, since target was set to null before the fields were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.people = null;
    target.order = null;
    target.pocket = null;
  }
}
