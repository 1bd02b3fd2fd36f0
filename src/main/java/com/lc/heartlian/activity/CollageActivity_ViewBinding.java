/*
 * Binds CollageActivity's two tab layouts. It looks each one up by id, casts it into the
 * activity's cutShop or myCut field, and sends debounced clicks on either to the activity's
 * onClick. unbind reverses this once by clearing the fields and listeners.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CollageActivity_ViewBinding implements Unbinder {
  private CollageActivity target;

  private View cutShopView;
  private View myCutView;

  @UiThread
  public CollageActivity_ViewBinding(CollageActivity target) {
    // Uses the window's decor view as the search root, so both ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageActivity_ViewBinding(final CollageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.collage_navigation1, "field 'cutShop' and method 'onClick'");
    target.cutShop = Utils.castView(view, R.id.collage_navigation1, "field 'cutShop'", LinearLayout.class);
    cutShopView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_navigation2, "field 'myCut' and method 'onClick'");
    target.myCut = Utils.castView(view, R.id.collage_navigation2, "field 'myCut'", LinearLayout.class);
    myCutView = view;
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
    CollageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cutShop = null;
    target.myCut = null;

    // The views are held separately so their listeners can still be cleared after the target's
    // fields are nulled.
    cutShopView.setOnClickListener(null);
    cutShopView = null;
    myCutView.setOnClickListener(null);
    myCutView = null;
  }
}
