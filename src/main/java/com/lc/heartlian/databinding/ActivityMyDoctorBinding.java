/*
 * Typed view holder for the activity_my_doctor layout, exposing the included title bar binding, a
 * CardView and a RecyclerView as final fields. The static bind and inflate overloads resolve
 * R.layout.activity_my_doctor through the ViewDataBinding helpers. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms
 * that take one.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;

public abstract class ActivityMyDoctorBinding extends ViewDataBinding {
  /**
   * This is the included title bar's binding; its pending work is run and invalidated together
   * with this binding's.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final CardView cvOne;

  @NonNull
  public final RecyclerView rvRecycle;

  /**
   * Fields are assigned once here from views a subclass has already located; _localFieldCount
   * sizes the library's table of observed child objects.
   */
  protected ActivityMyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, CardView cvOne, RecyclerView rvRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.cvOne = cvOne;
    this.rvRecycle = rvRecycle;
  }

  public static ActivityMyDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyDoctorBinding)bind(component, view, R.layout.activity_my_doctor);
  }

  @NonNull
  public static ActivityMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the inflated view is returned unattached.
    return (ActivityMyDoctorBinding)inflateInternal(inflater, R.layout.activity_my_doctor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the XML root are not applied until the caller adds
    // the view somewhere.
    return (ActivityMyDoctorBinding)inflateInternal(inflater, R.layout.activity_my_doctor, null, false, component);
  }
}
