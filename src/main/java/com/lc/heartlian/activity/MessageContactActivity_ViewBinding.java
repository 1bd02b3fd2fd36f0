/*
 * Binds the three contact rows of MessageContactActivity and routes their clicks to its single
 * onClick, which tells them apart by view id. The views are also kept in private fields so unbind
 * can detach the listeners.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MessageContactActivity_ViewBinding implements Unbinder {
  private MessageContactActivity target;

  /**
   * Held only so unbind can remove the click listener set on this row.
   */
  private View view1611;

  private View view1612;

  private View view1610;

  @UiThread
  public MessageContactActivity_ViewBinding(MessageContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageContactActivity_ViewBinding(final MessageContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. castView then checks the type before the
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.message_contact_jywl, "field 'mMessageContactJywl' and method 'onClick'");
    target.mMessageContactJywl = Utils.castView(view, R.id.message_contact_jywl, "field 'mMessageContactJywl'", RelativeLayout.class);
    view1611 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main looper
    // re-enables clicks, so a double tap opens MessageActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_contact_message, "field 'mMessageContactMessage' and method 'onClick'");
    target.mMessageContactMessage = Utils.castView(view, R.id.message_contact_message, "field 'mMessageContactMessage'", RelativeLayout.class);
    view1612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_contact_yh, "field 'mMessageContactYh' and method 'onClick'");
    target.mMessageContactYh = Utils.castView(view, R.id.message_contact_yh, "field 'mMessageContactYh'", RelativeLayout.class);
    view1610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageContactActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageContactJywl = null;
    target.mMessageContactMessage = null;
    target.mMessageContactYh = null;

    // Removing the listeners stops the rows from holding a reference to the activity after
    // unbinding.
    view1611.setOnClickListener(null);
    view1611 = null;
    view1612.setOnClickListener(null);
    view1612 = null;
    view1610.setOnClickListener(null);
    view1610 = null;
  }
}
