/*
 * Looks up the dialog's RecyclerView and TextView by id, stores them in ServiceTagDialog's fields,
 * and clears those fields on unbind. The one-argument constructor searches from the dialog
 * window's decor view. unbind can run only once, because a second call finds target already null
 * and throws.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ServiceTagDialog_ViewBinding implements Unbinder {
  private ServiceTagDialog target;

  @UiThread
  public ServiceTagDialog_ViewBinding(ServiceTagDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTagDialog_ViewBinding(ServiceTagDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not of the given
    // class, so both views must exist in the inflated layout.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTagDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv = null;
  }
}
