/*
 * Connects AddressActivity's annotated fields to the views found under a source view, and routes
 * taps on address_add to the activity's onClick. unbind reverses this once and clears every
 * reference it set.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as already cleared.
   */
  private AddressActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View addressAddView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // message names the field.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mAddressRec = Utils.findRequiredViewAsType(source, R.id.address_rec, "field 'mAddressRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.address_add, "field 'mAddressAdd' and method 'onClick'");
    target.mAddressAdd = Utils.castView(view, R.id.address_add, "field 'mAddressAdd'", TextView.class);
    addressAddView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the first click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.address_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mAddressRec = null;
    target.mAddressAdd = null;
    target.smartRefreshLayout = null;

    addressAddView.setOnClickListener(null);
    addressAddView = null;
  }
}
