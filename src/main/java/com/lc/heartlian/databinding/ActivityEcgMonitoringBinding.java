/*
 * Gives typed access to the views of the activity_ecg_monitoring layout, which exposes one view, a
 * FragmentContainerView. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and both bind overloads end in ViewDataBinding.bind. Callers therefore get back the
 * concrete subclass the data binding library picks for the layout. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lc.heartlian.R;

public abstract class ActivityEcgMonitoringBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the concrete binding locates, and final
   * afterwards.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Hands the component, root and number of observed local fields to ViewDataBinding before
   * storing the container.
   */
  protected ActivityEcgMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Shortest form: default component, no parent and attachToRoot false, through the two-argument
   * overload below.
   */
  @NonNull
  public static ActivityEcgMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEcgMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate paths funnel into here. A non-null root with attachToRoot true adds the
   * inflated tree to that parent.
   */
  @NonNull
  @Deprecated
  public static ActivityEcgMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecg_monitoring, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEcgMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecg_monitoring, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static ActivityEcgMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of an activity_ecg_monitoring
   * tree.
   */
  @Deprecated
  public static ActivityEcgMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEcgMonitoringBinding)ViewDataBinding.bind(component, view, R.layout.activity_ecg_monitoring);
  }
}
