/*
 * Binds SearchActivity's search box, clear icon, both tag layouts, history clear button and
 * refresh layout to its fields, finding each by id under a source view. The history clear button
 * also gets a click listener that forwards to the activity's onClick. That view is kept in
 * historyDeleteView so unbind can remove the listener after nulling the fields.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held only so unbind can detach the click listener set in the constructor.
   */
  private View historyDeleteView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mSearchHotList = Utils.findRequiredViewAsType(source, R.id.search_hot_list, "field 'mSearchHotList'", MyTagFlowLayout.class);
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", MyTagFlowLayout.class);
    // Looked up once and used both as the field, after the cast to ImageView, and for the click
    // listener. The message names both uses so the error thrown on a missing id identifies them.
    View view = Utils.findRequiredView(source, R.id.search_history_delete, "field 'mHistoryDelete' and method 'onClick'");
    target.mHistoryDelete = Utils.castView(view, R.id.search_history_delete, "field 'mHistoryDelete'", ImageView.class);
    historyDeleteView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivDelete = null;
    target.mSearchHotList = null;
    target.mSearchHistoryList = null;
    target.mHistoryDelete = null;
    target.smartRefreshLayout = null;

    // The anonymous listener holds target. Removing it drops the view's reference to the activity,
    // which would otherwise stay reachable.
    historyDeleteView.setOnClickListener(null);
    historyDeleteView = null;
  }
}
