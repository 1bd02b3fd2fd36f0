/*
 * Connects RandkingListActivity to its layout by looking up each annotated field by id in the
 * given root view and assigning it. The two ranking tab containers also get click listeners that
 * call the activity's onClick. unbind reverses this, nulling every field and detaching both
 * listeners, and it may run only once.
 */
package com.lc.heartlian.activity;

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
import com.lc.heartlian.recycler.view.ClassilyTwoTabView;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.ClassilyTabView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RandkingListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private RandkingListActivity target;

  /**
   * Kept so unbind can remove the click listeners from the same views.
   */
  private View rmbView;
  private View dpjView;

  @UiThread
  public RandkingListActivity_ViewBinding(RandkingListActivity target) {
    // Binding to an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandkingListActivity_ViewBinding(final RandkingListActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ranking_list_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ranking_list_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click handler, and the description names both in
    // the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.ranking_list_rmb, "field 'mRankingListRmb' and method 'onClick'");
    target.mRankingListRmb = Utils.castView(view, R.id.ranking_list_rmb, "field 'mRankingListRmb'", LinearLayout.class);
    rmbView = view;
    // The clicked view is forwarded so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_list_dpj, "field 'mRankingListDpj' and method 'onClick'");
    target.mRankingListDpj = Utils.castView(view, R.id.ranking_list_dpj, "field 'mRankingListDpj'", LinearLayout.class);
    dpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each lookup throws if the id is absent or the view is not of the stated type, so the layout
    // and the fields must stay in step.
    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.ranking_list_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.classilyTwoTabView = Utils.findRequiredViewAsType(source, R.id.ranking_list_twotab, "field 'classilyTwoTabView'", ClassilyTwoTabView.class);
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.ranking_list_b, "field 'bezierAnim'", BezierAnim.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.ranking_list_addcar, "field 'add'", RelativeLayout.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.ranking_list_addcarimagview, "field 'addcar'", ImageView.class);
    target.carnumber = Utils.findRequiredViewAsType(source, R.id.ranking_list_carnumber, "field 'carnumber'", TextView.class);
    target.rl_title_root = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rl_title_root'", RelativeLayout.class);
    target.rl_bottom_tap = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tap, "field 'rl_bottom_tap'", RelativeLayout.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.ranking_list_gotop, "field 'gotop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandkingListActivity target = this.target;
    // A second unbind call is rejected rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.mRankingListRmb = null;
    target.mRankingListDpj = null;
    target.classilyTabView = null;
    target.classilyTwoTabView = null;
    target.bezierAnim = null;
    target.add = null;
    target.addcar = null;
    target.carnumber = null;
    target.rl_title_root = null;
    target.rl_bottom_tap = null;
    target.gotop = null;

    // Removing the listeners drops their references back to the activity.
    rmbView.setOnClickListener(null);
    rmbView = null;
    dpjView.setOnClickListener(null);
    dpjView = null;
  }
}
