/*
 * Binds ShouYinActivity's four fields and wires the pay button to its onClick through a debouncing
 * listener; unbind then undoes both. The button view is kept in a field so unbind can remove that
 * listener. The one-argument constructor looks views up under the decor view, so the content view
 * must already be set.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class ShouYinActivity_ViewBinding implements Unbinder {
  private ShouYinActivity target;

  private View viewSytBottomPrice;

  @UiThread
  public ShouYinActivity_ViewBinding(ShouYinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouYinActivity_ViewBinding(final ShouYinActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_tv_rec, "field 'recyclerView'", MyRecyclerview.class);
    // One view backs both the field and the click method, so it is found once and then cast; the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
    target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
    viewSytBottomPrice = view;
    // Clicks go through ButterKnife's debouncing listener before reaching target.onClick, which
    // still runs its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mSytTvPrice = null;
    target.recyclerView = null;
    target.mSytBottomPrice = null;

    // The listener is removed before the reference is dropped, so the button can no longer call
    // into the unbound activity.
    viewSytBottomPrice.setOnClickListener(null);
    viewSytBottomPrice = null;
  }
}
