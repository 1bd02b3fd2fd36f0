/*
 * Connects the layout of SearchAddressActivity to its fields and click handler. The constructor
 * looks up each view by id, casts it and stores it in the activity field. It routes clicks on the
 * confirm and locate views to onClick. unbind reverses this, and it may run once per binding.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.heartlian.R;

/**
 * Keeps the target and the two clickable views so unbind can detach their listeners.
 */
public class SearchAddressActivity_ViewBinding implements Unbinder {
  private SearchAddressActivity target;

  private View confirmView;

  private View searchDwView;

  @UiThread
  public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
    // Uses the window decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.mSearchSort = Utils.findRequiredViewAsType(source, R.id.search_sort, "field 'mSearchSort'", LinearLayout.class);
    target.mTitleRightName = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.address_search_title, "field 'mTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_search_address, "field 'address'", TextView.class);
    View view;
    // The lookup throws if the id is absent. The view is kept in confirmView so unbind can remove
    // the listener set just below.
    view = Utils.findRequiredView(source, R.id.address_search_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.address_search_confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    // The debouncing listener drops a click that arrives too soon after another, then calls the
    // activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.address_search_map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.address_search_dw, "field 'mAddressSearchDw' and method 'onClick'");
    target.mAddressSearchDw = Utils.castView(view, R.id.address_search_dw, "field 'mAddressSearchDw'", ImageView.class);
    searchDwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.address_search_iv, "field 'iv'", ImageView.class);
    target.mAddressSearchRec = Utils.findRequiredViewAsType(source, R.id.address_search_rec, "field 'mAddressSearchRec'", RecyclerView.class);
    target.mAddressSearchBg = Utils.findRequiredViewAsType(source, R.id.address_search_bg, "field 'mAddressSearchBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.mTitleKeyword = null;
    target.mSearchSort = null;
    target.mTitleRightName = null;
    target.mTitle = null;
    target.address = null;
    target.confirm = null;
    target.mapView = null;
    target.mAddressSearchDw = null;
    target.iv = null;
    target.mAddressSearchRec = null;
    target.mAddressSearchBg = null;

    // Listeners are removed as well as fields nulled, so the views no longer call into the
    // activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    searchDwView.setOnClickListener(null);
    searchDwView = null;
  }
}
