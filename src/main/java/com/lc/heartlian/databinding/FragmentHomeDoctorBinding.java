/*
 * Gives typed access to twenty-one views of the fragment_home_doctor layout. They include an
 * AppBarLayout, a CollapsingToolbarLayout, a CardView, an EditText, two ImageViews, a
 * FragmentContainerView, four TextViewImgEnd views, eight TextViews and two plain Views. It also
 * declares one bindable click listener, lis, whose setter is abstract, so a concrete binding
 * decides how it is stored. The inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_home_doctor. The variants that take a component argument are deprecated; the
 * others pass the default component.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lc.heartlian.R;
import com.ixrivan.mylibrary.customview.centertext.TextViewImgEnd;

public abstract class FragmentHomeDoctorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * text1 through text4 use TextViewImgEnd from com.ixrivan.mylibrary, unlike text5 through
   * text12, which are plain TextViews.
   */
  @NonNull
  public final TextViewImgEnd text1;

  @NonNull
  public final TextViewImgEnd text2;

  @NonNull
  public final TextViewImgEnd text3;

  @NonNull
  public final TextViewImgEnd text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  /**
   * firstDivider and secondDivider are typed only as View.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @Bindable
  protected View.OnClickListener lis;

  /**
   * The twenty-one view arguments are assigned one for one to the fields of the same name. Many
   * share a type, such as the eight TextViews, so passing two in the wrong order compiles and
   * binds the wrong view.
   */
  protected FragmentHomeDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardView, EditText searchEditText,
      FragmentContainerView fragmentContainer, ImageView avatarImage, ImageView bannerImage,
      CollapsingToolbarLayout collapsingToolbar, TextViewImgEnd text1, TextViewImgEnd text2,
      TextViewImgEnd text3, TextViewImgEnd text4, TextView text5, TextView text6, TextView text7,
      TextView text8, TextView text9, TextView text10, TextView text11, TextView text12,
      View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.searchEditText = searchEditText;
    this.fragmentContainer = fragmentContainer;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.collapsingToolbar = collapsingToolbar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Returns the protected field as is, or null if it was never assigned.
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
   * Shortest form: default component, no parent and not attached, through the two-argument
   * overload.
   */
  @NonNull
  public static FragmentHomeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate paths end here or in the no-parent variant below, both keyed to
   * fragment_home_doctor.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_doctor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_doctor, null, false, component);
  }

  /**
   * Binds an already-inflated fragment_home_doctor root using the default component.
   */
  public static FragmentHomeDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_home_doctor tree, or the cast to this type fails.
   */
  @Deprecated
  public static FragmentHomeDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeDoctorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_doctor);
  }
}
