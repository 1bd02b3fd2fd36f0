/*
 * Butter Knife binding for CollectGoodFragment. The constructor looks up each required view in the
 * inflated layout, casts it, and stores it in the fragment's fields. It routes clicks on the four
 * sort tabs to target.onClick. unbind clears those fields and click listeners, and it may run only
 * once.
 */
package com.lc.heartlian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.BaseRecyclerView;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.CollectionBarBottomView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectGoodFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call then throws.
   */
  private CollectGoodFragment target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View viewCollectDefault;

  private View viewCollectReduction;

  private View viewCollectPromotion;

  private View viewCollectStock;

  @UiThread
  public CollectGoodFragment_ViewBinding(final CollectGoodFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.collect_default, "field 'mCollectDefault' and method 'onClick'");
    target.mCollectDefault = Utils.castView(view, R.id.collect_default, "field 'mCollectDefault'", TextView.class);
    viewCollectDefault = view;
    // Butter Knife's debouncing listener ignores further clicks on bound views until the main
    // thread re-enables it, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_reduction, "field 'mCollectReduction' and method 'onClick'");
    target.mCollectReduction = Utils.castView(view, R.id.collect_reduction, "field 'mCollectReduction'", TextView.class);
    viewCollectReduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_promotion, "field 'mCollectPromotion' and method 'onClick'");
    target.mCollectPromotion = Utils.castView(view, R.id.collect_promotion, "field 'mCollectPromotion'", TextView.class);
    viewCollectPromotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_stock, "field 'mCollectStock' and method 'onClick'");
    target.mCollectStock = Utils.castView(view, R.id.collect_stock, "field 'mCollectStock'", LinearLayout.class);
    viewCollectStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are only assigned to fields; they get no click listener.
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.collect_addcar, "field 'bezierAnim'", BezierAnim.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.collect_good_addcar, "field 'add'", RelativeLayout.class);
    target.addCar = Utils.findRequiredViewAsType(source, R.id.collect_good_addcarimagview, "field 'addCar'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.collect_good_carnumber, "field 'number'", TextView.class);
    target.goTop = Utils.findRequiredViewAsType(source, R.id.collect_good_gotop, "field 'goTop'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_good_recycler_view, "field 'recyclerView'", BaseRecyclerView.class);
    target.collectAllBarView = Utils.findRequiredViewAsType(source, R.id.collect_good_all_bar, "field 'collectAllBarView'", CollectionBarBottomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectGoodFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after unbinding.
    target.mCollectDefault = null;
    target.mCollectReduction = null;
    target.mCollectPromotion = null;
    target.mCollectStock = null;
    target.bezierAnim = null;
    target.smartRefreshLayout = null;
    target.add = null;
    target.addCar = null;
    target.number = null;
    target.goTop = null;
    target.recyclerView = null;
    target.collectAllBarView = null;

    // Removing the listeners stops these views from referencing the fragment through target.
    viewCollectDefault.setOnClickListener(null);
    viewCollectDefault = null;
    viewCollectReduction.setOnClickListener(null);
    viewCollectReduction = null;
    viewCollectPromotion.setOnClickListener(null);
    viewCollectPromotion = null;
    viewCollectStock.setOnClickListener(null);
    viewCollectStock = null;
  }
}
