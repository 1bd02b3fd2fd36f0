/*
 * Base type for the item_ecg_zs2 row binding, holding two bindable variables: a click listener and
 * the EcgZsEntity shown in the row. The setters are abstract so an implementation can mark dirty
 * flags and schedule a rebind, while the getters read the protected fields directly. The static
 * bind and inflate overloads tie instances to R.layout.item_ecg_zs2 and fill in the default
 * component when none is given.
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

public abstract class ItemEcgZs2Binding extends ViewDataBinding {
  /**
   * The field is protected rather than private so the implementation can read it when a click
   * arrives.
   */
  @Bindable
  protected ViewItemBinder itemListener;

  @Bindable
  protected EcgZsEntity entity;

  /**
   * No views are passed in because the row has no id-bearing views, so only the root is bound.
   */
  protected ItemEcgZs2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemEcgZs2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEcgZs2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEcgZs2Binding)bind(component, view, R.layout.item_ecg_zs2);
  }

  @NonNull
  public static ItemEcgZs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcgZs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEcgZs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEcgZs2Binding)inflateInternal(inflater, R.layout.item_ecg_zs2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEcgZs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEcgZs2Binding)inflateInternal(inflater, R.layout.item_ecg_zs2, null, false, component);
  }

  /**
   * Implementations store the value, set its dirty flag and request a rebind; assigning the field
   * directly would skip those steps, so the view would not update.
   */
  public abstract void setItemListener(@Nullable ViewItemBinder itemListener);

  @Nullable
  public ViewItemBinder getItemListener() {
    return itemListener;
  }

  public abstract void setEntity(@Nullable EcgZsEntity entity);

  /**
   * Returns null until setEntity is called.
   */
  @Nullable
  public EcgZsEntity getEntity() {
    return entity;
  }
}
