package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

/**
 * Looks up tv by id and throws if it is missing or not a TextView.
 */
public class OfflineMoneyView$ViewHolder_ViewBinding implements Unbinder {
  private OfflineMoneyView.ViewHolder target;

  @UiThread
  public OfflineMoneyView$ViewHolder_ViewBinding(OfflineMoneyView.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineMoneyView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.tv = null;
  }
}
