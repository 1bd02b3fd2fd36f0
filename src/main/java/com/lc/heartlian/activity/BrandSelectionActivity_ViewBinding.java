/*
 * Connects BrandSelectionActivity to its layout by finding five required views under source and
 * assigning them to the activity's fields by id and type. No listeners are attached. unbind nulls
 * the same fields once and throws if called again.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.ClassilyTabView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandSelectionActivity_ViewBinding implements Unbinder {
  private BrandSelectionActivity target;

  @UiThread
  public BrandSelectionActivity_ViewBinding(BrandSelectionActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandSelectionActivity_ViewBinding(BrandSelectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.brand_selection_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.brand_selection_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.brand_selection_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.rl_title_root = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rl_title_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mTitleName = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.classilyTabView = null;
    target.rl_title_root = null;
  }
}
