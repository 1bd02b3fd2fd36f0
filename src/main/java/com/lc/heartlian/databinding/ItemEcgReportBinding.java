/*
 * Exposes the views of the item_ecg_report layout as typed fields and holds two bindable
 * variables, an EcgReportEntity and a ViewItemBinder click handler, with abstract setters left to
 * a concrete subclass. The inflate overloads create the item layout and its binding together, and
 * bind wraps an existing view tree. All of them resolve through ViewDataBinding helpers keyed to
 * R.layout.item_ecg_report, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;
import com.lc.heartlian.a_base.adapter.ViewItemBinder;
import com.lc.heartlian.a_entity.EcgReportEntity;

public abstract class ItemEcgReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvOne;

  /**
   * Last report passed to setReport; getReport returns it as stored, null until one is set.
   */
  @Bindable
  protected EcgReportEntity mReport;

  /**
   * Last handler passed to setClickHandler; the click path reads it at tap time.
   */
  @Bindable
  protected ViewItemBinder mClickHandler;

  /**
   * Stores views the subclass has already located; the count is forwarded so the base class can
   * reserve observable slots.
   */
  protected ItemEcgReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvBpm, TextView tvCreateTime, TextView tvHeart, TextView tvOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvBpm = tvBpm;
    this.tvCreateTime = tvCreateTime;
    this.tvHeart = tvHeart;
    this.tvOne = tvOne;
  }

  public abstract void setReport(@Nullable EcgReportEntity report);

  @Nullable
  public EcgReportEntity getReport() {
    return mReport;
  }

  public abstract void setClickHandler(@Nullable ViewItemBinder clickHandler);

  @Nullable
  public ViewItemBinder getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static ItemEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEcgReportBinding>inflateInternal(inflater, R.layout.item_ecg_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item root is detached and lacks parent layout parameters.
   */
  @NonNull
  public static ItemEcgReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEcgReportBinding>inflateInternal(inflater, R.layout.item_ecg_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_ecg_report.
   */
  public static ItemEcgReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEcgReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEcgReportBinding)bind(component, view, R.layout.item_ecg_report);
  }
}
