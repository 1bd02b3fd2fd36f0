/*
 * Connects a DeleteAddressDialog to its layout. It finds the cancel, delete and center text views
 * in a view tree and stores them in the dialog's fields. Taps on cancel and delete go to the
 * dialog's single onClick through debouncing listeners. unbind undoes all of this and may succeed
 * only once per binding object.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class DeleteAddressDialog_ViewBinding implements Unbinder {
  private DeleteAddressDialog target;

  /**
   * Kept only so unbind can remove this view's click listener; the delete view below is kept for
   * the same reason.
   */
  private View viewDeleteAddressCancel;

  private View viewDeleteAddressDelete;

  @UiThread
  public DeleteAddressDialog_ViewBinding(DeleteAddressDialog target) {
    // Uses the dialog's decor view as the search root, so the dialog must already have a window
    // and its content view set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAddressDialog_ViewBinding(final DeleteAddressDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree, and the quoted description goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.delete_address_cancel, "field 'mDeleteAddressCancel' and method 'onClick'");
    target.mDeleteAddressCancel = Utils.castView(view, R.id.delete_address_cancel, "field 'mDeleteAddressCancel'", TextView.class);
    viewDeleteAddressCancel = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_address_delete, "field 'mDeleteAddressDelete' and method 'onClick'");
    target.mDeleteAddressDelete = Utils.castView(view, R.id.delete_address_delete, "field 'mDeleteAddressDelete'", TextView.class);
    viewDeleteAddressDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.center = Utils.findRequiredViewAsType(source, R.id.delete_address_center, "field 'center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteAddressDialog target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteAddressCancel = null;
    target.mDeleteAddressDelete = null;
    target.center = null;

    // Removing the listeners drops the anonymous classes that still capture the dialog.
    viewDeleteAddressCancel.setOnClickListener(null);
    viewDeleteAddressCancel = null;
    viewDeleteAddressDelete.setOnClickListener(null);
    viewDeleteAddressDelete = null;
  }
}
