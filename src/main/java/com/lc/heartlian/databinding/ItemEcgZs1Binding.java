/*
 * Declares the binding for the item_ecg_zs1 layout. It exposes no view fields, only two bindable
 * variables: an EcgZsEntity and a ViewItemBinder click handler, whose setters are abstract and
 * must come from a concrete subclass. The static inflate overloads create the layout and binding
 * together, and bind wraps a view tree already inflated from that layout. Each ends in a
 * ViewDataBinding helper keyed to R.layout.item_ecg_zs1, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;
import com.lc.heartlian.a_base.adapter.ViewItemBinder;
import com.lc.heartlian.a_entity.EcgZsEntity;

public abstract class ItemEcgZs1Binding extends ViewDataBinding {
  /**
   * Holds the last value given to setZsEntity; getZsEntity returns it, null until set.
   */
  @Bindable
  protected EcgZsEntity mZsEntity;

  /**
   * Holds the last handler given to setClickHandler; getClickHandler returns it, null until set.
   */
  @Bindable
  protected ViewItemBinder mClickHandler;

  /**
   * Only the root and the observable-slot count are forwarded, since this binding declares no view
   * fields.
   */
  protected ItemEcgZs1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setZsEntity(@Nullable EcgZsEntity zsEntity);

  @Nullable
  public EcgZsEntity getZsEntity() {
    return mZsEntity;
  }

  public abstract void setClickHandler(@Nullable ViewItemBinder clickHandler);

  @Nullable
  public ViewItemBinder getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static ItemEcgZs1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEcgZs1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEcgZs1Binding>inflateInternal(inflater, R.layout.item_ecg_zs1, root, attachToRoot, component);
  }

  /**
   * Creates a detached item view with no parent layout parameters.
   */
  @NonNull
  public static ItemEcgZs1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEcgZs1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEcgZs1Binding>inflateInternal(inflater, R.layout.item_ecg_zs1, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_ecg_zs1 instead of inflating a new one.
   */
  public static ItemEcgZs1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEcgZs1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEcgZs1Binding)bind(component, view, R.layout.item_ecg_zs1);
  }
}
