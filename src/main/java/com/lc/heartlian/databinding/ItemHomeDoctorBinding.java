/*
 * Base binding for the item_home_doctor row, with an image and two text views as final fields plus
 * two bindable variables: the item listener and the DoctorEntity being shown. The variable setters
 * are abstract so an implementation can flag the change and rebind the views, while the getters
 * read the protected fields. Static bind and inflate overloads attach instances to
 * R.layout.item_home_doctor and use DataBindingUtil.getDefaultComponent() when no component is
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
import com.lc.heartlian.a_entity.DoctorEntity;

public abstract class ItemHomeDoctorBinding extends ViewDataBinding {
  /**
   * The field is protected so an implementing class can read the listener when it handles a click.
   */
  @Bindable
  protected ViewItemBinder itemListener;

  /**
   * Holds the doctor shown in this row; it is null until setDoctor is called.
   */
  @Bindable
  protected DoctorEntity doctor;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * The subclass has already located these views; they are assigned once here and stay fixed for
   * the life of the binding.
   */
  protected ItemHomeDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  public static ItemHomeDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from item_home_doctor; for any other layout, the binding
    // found for the view is not of this type.
    return (ItemHomeDoctorBinding)bind(component, view, R.layout.item_home_doctor);
  }

  @NonNull
  public static ItemHomeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false applies the parent's layout parameters to the row
    // root without adding the row to the parent.
    return (ItemHomeDoctorBinding)inflateInternal(inflater, R.layout.item_home_doctor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeDoctorBinding)inflateInternal(inflater, R.layout.item_home_doctor, null, false, component);
  }

  /**
   * Setting the value through this method instead of the field lets the implementation mark the
   * change and schedule a rebind.
   */
  public abstract void setItemListener(@Nullable ViewItemBinder itemListener);

  @Nullable
  public ViewItemBinder getItemListener() {
    return itemListener;
  }

  /**
   * The method is abstract so the implementing class decides how a new doctor marks the row for
   * rebinding; the annotation allows null.
   */
  public abstract void setDoctor(@Nullable DoctorEntity doctor);

  @Nullable
  public DoctorEntity getDoctor() {
    return doctor;
  }
}
