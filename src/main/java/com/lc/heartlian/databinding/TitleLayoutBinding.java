/*
 * Declares the typed handle onto the title_layout bar: two ImageViews and two TextViews, each in a
 * public final field the constructor sets once. It declares no variables or listeners. Every
 * inflate and bind variant resolves R.layout.title_layout through ViewDataBinding and casts the
 * result to this type. ActivityEcgHomeBinding and FragmentEcgMonitoringBinding each hold one of
 * these for their included bar.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;

public abstract class TitleLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarRight;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Holds views only; TitleLayoutBindingImpl passes 0 as _localFieldCount because nothing here is
   * observed.
   */
  protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBarRight, TextView tvBarRight, TextView tvBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBarRight = ivBarRight;
    this.tvBarRight = tvBarRight;
    this.tvBarTitle = tvBarTitle;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates a detached bar with no parent; the caller must add the returned root to a view
    // group.
    return (TitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout,
        null, false, bindingComponent);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the bar is added to root; with false, root only supplies layout
    // parameters.
    return (TitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.title_layout,
        root, attachToRoot, bindingComponent);
  }

  public static TitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing title_layout tree; view must be its root.
    return (TitleLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.title_layout);
  }
}
