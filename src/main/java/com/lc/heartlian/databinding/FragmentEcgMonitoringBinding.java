/*
 * Declares the typed handle onto the views of fragment_ecg_monitoring: a title bar binding,
 * EcgView and HeartRateView instances, and several text and layout views. Each view is held in a
 * public final field that the constructor sets once. Every static inflate and bind variant goes
 * through ViewDataBinding for R.layout.fragment_ecg_monitoring and casts the result to this type.
 * One OnClickListener, set through setLis, is shared by the three clickable text views and read at
 * click time by FragmentEcgMonitoringBindingImpl.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;
import com.lc.heartlian.a_customview.monitor.EcgView;
import com.lc.heartlian.a_customview.monitor.HeartRateView;

public abstract class FragmentEcgMonitoringBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvOne;

  @NonNull
  public final EcgView ecgView;

  @NonNull
  public final FrameLayout flMonitor;

  @NonNull
  public final HeartRateView hrvRate;

  @NonNull
  public final Space spaceRate;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvRateResult;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTime;

  /**
   * A plain View, filled from the layout id view0.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Binding of the included title bar, so its views are reached through it rather than as direct
   * fields.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Shared click handler; while it is null, FragmentEcgMonitoringBindingImpl drops clicks on
   * tvFirst, tvSecond and tvThird.
   */
  @Bindable
  protected View.OnClickListener listener;

  /**
   * _localFieldCount comes from the subclass; FragmentEcgMonitoringBindingImpl passes 1, the slot
   * for the title bar binding.
   */
  protected FragmentEcgMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, CardView cvOne, EcgView ecgView, FrameLayout flMonitor,
      HeartRateView hrvRate, Space spaceRate, TextView tvFirst, TextView tvSecond,
      TextView tvRateResult, TextView tvThird, TextView tvTime, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.cvOne = cvOne;
    this.ecgView = ecgView;
    this.flMonitor = flMonitor;
    this.hrvRate = hrvRate;
    this.spaceRate = spaceRate;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvRateResult = tvRateResult;
    this.tvThird = tvThird;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so the subclass can set its dirty bit and notify observers along with storing the
   * value getListener returns.
   */
  public abstract void setLis(@Nullable View.OnClickListener lis);

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  @NonNull
  public static FragmentEcgMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcgMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the caller receives a detached root, e.g. to return it
    // from a fragment's onCreateView.
    return (FragmentEcgMonitoringBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_ecg_monitoring, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEcgMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEcgMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return (FragmentEcgMonitoringBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_ecg_monitoring, root, attachToRoot, bindingComponent);
  }

  public static FragmentEcgMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEcgMonitoringBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing fragment_ecg_monitoring tree; view must be its root.
    return (FragmentEcgMonitoringBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ecg_monitoring);
  }
}
