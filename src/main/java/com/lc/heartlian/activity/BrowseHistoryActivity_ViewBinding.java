/*
 * Binds the browsing-history screen's views into BrowseHistoryActivity fields and later clears
 * them. The two-argument constructor looks up each view by id under a root view and casts it to
 * the field's type; the one-argument form uses the activity window's decor view as that root.
 * unbind nulls the same fields and the held target, so a binding can be released only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.CollectionBarBottomView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrowseHistoryActivity_ViewBinding implements Unbinder {
  private BrowseHistoryActivity target;

  @UiThread
  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target) {
    // Searches the whole window, so every id below must already exist when this runs, which means
    // after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target, View source) {
    // Each lookup throws if the id is not found under source or its view has a different class, so
    // layout changes must keep these ids and types in step with the fields.
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.history_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.history_alllbar, "field 'allBarBottomView'", CollectionBarBottomView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.history_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.history_gotop, "field 'gotop'", ImageView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.history_addcar, "field 'addcar'", RelativeLayout.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.history_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.history_carnumber, "field 'carNumber'", TextView.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.history_vg, "field 'vg'", BezierAnim.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'tv_right'", TextView.class);
    target.tv_right2 = Utils.findRequiredViewAsType(source, R.id.title_right_name2, "field 'tv_right2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryActivity target = this.target;
    // After the first unbind the target is null, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity once unbind returns.
    this.target = null;

    target.recyclerview = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;
    target.gotop = null;
    target.addcar = null;
    target.addcarImage = null;
    target.carNumber = null;
    target.vg = null;
    target.tv_right = null;
    target.tv_right2 = null;
  }
}
