/*
 * Fills ShopGoodActivity's bound fields with views found by id under a root view, and forwards
 * clicks on the category icon to its onClick with debouncing. unbind undoes this: it clears every
 * field, removes the click listener and marks the binding as spent, so a second call throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.ScreenTwoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopGoodActivity_ViewBinding implements Unbinder {
  private ShopGoodActivity target;

  private View viewClassFy;

  @UiThread
  public ShopGoodActivity_ViewBinding(ShopGoodActivity target) {
    // With no explicit root given, views are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGoodActivity_ViewBinding(final ShopGoodActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_good_rec, "field 'recyclerView'", MyRecyclerview.class);
    // The category icon is both a field and a click target, so it is found once, cast for the
    // field and kept in viewClassFy for unbind.
    view = Utils.findRequiredView(source, R.id.shop_good_classfy, "field 'classFy' and method 'onClick'");
    target.classFy = Utils.castView(view, R.id.shop_good_classfy, "field 'classFy'", ImageView.class);
    viewClassFy = view;
    // Debouncing drops clicks that come in rapid succession before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.addcar = Utils.findRequiredViewAsType(source, R.id.shop_good_addcar, "field 'addcar'", RelativeLayout.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.shop_good_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.shop_good_gotop, "field 'gotop'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.shop_good_carnumber, "field 'carNumber'", TextView.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.shop_good_vg, "field 'vg'", BezierAnim.class);
    target.screenOneView = Utils.findRequiredViewAsType(source, R.id.shop_good_screenone, "field 'screenOneView'", ScreenTwoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.classFy = null;
    target.addcar = null;
    target.addcarImage = null;
    target.gotop = null;
    target.smartRefreshLayout = null;
    target.carNumber = null;
    target.vg = null;
    target.screenOneView = null;

    // Removing the listener stops the view from keeping a reference to the activity through it.
    viewClassFy.setOnClickListener(null);
    viewClassFy = null;
  }
}
