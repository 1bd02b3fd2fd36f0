/*
 * Gives typed access to thirteen views of the fragment_home layout. Among them are a
 * SmartRefreshLayout, a BaseRecyclerView, a BezierAnim view and six LinearLayouts whose names
 * begin with title. No bindable variables are declared, so the binding only hands out views.
 * FragmentHomeBindingImpl fills every field once from its mapped slot array, and the fields are
 * final after that. The static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_home and return the result as this type.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;
import com.lc.heartlian.view.BaseRecyclerView;
import com.lc.heartlian.view.BezierAnim;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCarImage;

  @NonNull
  public final BezierAnim bezierAnim;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final ImageView recyclerGoTop;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout titleBgLayout;

  @NonNull
  public final LinearLayout titleFkmLayout;

  @NonNull
  public final LinearLayout titleSearchLayout;

  @NonNull
  public final LinearLayout titleSearchBgLayout;

  @NonNull
  public final LinearLayout titleSysLayout;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View titleView;

  /**
   * Parameter order, not the layout's slot order, decides which view lands in which field. For
   * example, the concrete class passes slot 11 first, so it becomes addCarImage. Six LinearLayout
   * parameters sit side by side, so a swap among them would still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCarImage, BezierAnim bezierAnim, TextView carNumber, ImageView recyclerGoTop,
      BaseRecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout titleLayout,
      LinearLayout titleBgLayout, LinearLayout titleFkmLayout, LinearLayout titleSearchLayout,
      LinearLayout titleSearchBgLayout, LinearLayout titleSysLayout, View titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarImage = addCarImage;
    this.bezierAnim = bezierAnim;
    this.carNumber = carNumber;
    this.recyclerGoTop = recyclerGoTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.titleBgLayout = titleBgLayout;
    this.titleFkmLayout = titleFkmLayout;
    this.titleSearchLayout = titleSearchLayout;
    this.titleSearchBgLayout = titleSearchBgLayout;
    this.titleSysLayout = titleSysLayout;
    this.titleView = titleView;
  }

  /**
   * Same as the four-argument form with a null parent, attachToRoot false and the default
   * component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, its layout parameters shape the inflated root, and attachToRoot true also adds
   * the root to that parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an existing fragment_home root using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view's tree came from fragment_home.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
