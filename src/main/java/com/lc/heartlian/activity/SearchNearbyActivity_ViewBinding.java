/*
 * Looks up the four views SearchNearbyActivity uses by id and stores them in its fields. unbind
 * nulls them again, and calling it a second time throws IllegalStateException.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.flowlayout.MyTagFlowLayout;

public class SearchNearbyActivity_ViewBinding implements Unbinder {
  private SearchNearbyActivity target;

  @UiThread
  public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target) {
    // Uses the window decor view as the root, so every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", MyTagFlowLayout.class);
    target.mHistoryDelete = Utils.findRequiredViewAsType(source, R.id.search_history_delete, "field 'mHistoryDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNearbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivDelete = null;
    target.mSearchHistoryList = null;
    target.mHistoryDelete = null;
  }
}
