/*
 * Looks up the required list view by id for the tab popup and clears it on unbind. A missing or
 * mistyped view fails at bind time, and a second unbind throws because the target is nulled first.
 */
package com.lc.heartlian.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClassilyTabPopup_ViewBinding implements Unbinder {
  private ClassilyTabPopup target;

  @UiThread
  public ClassilyTabPopup_ViewBinding(ClassilyTabPopup target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.popwin_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyTabPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
