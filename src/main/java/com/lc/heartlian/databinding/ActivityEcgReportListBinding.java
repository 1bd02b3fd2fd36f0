/*
 * Gives typed access to the activity_ecg_report_list layout. It exposes a CalendarView, the
 * binding of an included title layout, a FragmentContainerView, a SwipeRefreshLayout and two
 * TextViews, plus one bindable click listener, lis. The setter for lis is abstract, so a concrete
 * binding class decides where the listener is stored and how the layout uses it. getLis reads back
 * the protected field directly. The inflate and bind overloads resolve to ViewDataBinding with
 * this layout's id, and the ones taking a component argument are deprecated.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.haibin.calendarview.CalendarView;
import com.lc.heartlian.R;

public abstract class ActivityEcgReportListBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * A TitleLayoutBinding rather than a plain view, so the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final TitleLayoutBinding includeLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected View.OnClickListener lis;

  /**
   * Each view argument is assigned to the field of the same name. Two TextViews share a type, so
   * swapping titleText and subtitleText in a call would still compile.
   */
  protected ActivityEcgReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TitleLayoutBinding includeLayout,
      FragmentContainerView fragmentContainer, SwipeRefreshLayout refreshLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.includeLayout = includeLayout;
    this.fragmentContainer = fragmentContainer;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the field as is, or null if it was never assigned.
   */
  @Nullable
  public View.OnClickListener getLis() {
    return lis;
  }

  /**
   * Abstract: storing the listener and any effect on the layout belong to the concrete subclass.
   * Null is permitted by the annotation.
   */
  public abstract void setLis(@Nullable View.OnClickListener lis);

  /**
   * Uses the default component with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityEcgReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEcgReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here or in the no-parent variant below, both keyed to
   * activity_ecg_report_list.
   */
  @NonNull
  @Deprecated
  public static ActivityEcgReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecg_report_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEcgReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecg_report_list, null, false, component);
  }

  public static ActivityEcgReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's tree was inflated from activity_ecg_report_list.
   */
  @Deprecated
  public static ActivityEcgReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEcgReportListBinding)ViewDataBinding.bind(component, view, R.layout.activity_ecg_report_list);
  }
}
