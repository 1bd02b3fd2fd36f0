/*
 * Typed handle over the activity_my_web_view layout, exposing the included title bar binding and
 * the WebView as final fields. Callers get an instance from inflate, which builds the view tree
 * from the layout, or from bind, which wraps a root that has already been inflated. The overloads
 * that take no component fill in DataBindingUtil's default component and delegate to the overloads
 * that take one.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;

public abstract class ActivityMyWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final WebView webView;

  /**
   * The subclass calls this with views it has already found in the inflated tree; _localFieldCount
   * is the number of observable local fields that subclass tracks.
   */
  protected ActivityMyWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight to the inflater, so a non-null root supplies layout
    // params and, when attachToRoot is true, also receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_web_view, null, false, component);
  }

  public static ActivityMyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against activity_my_web_view and narrows the result to this
    // type.
    return (ActivityMyWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_web_view);
  }
}
