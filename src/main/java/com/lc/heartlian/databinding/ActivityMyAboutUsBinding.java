/*
 * Typed view holder for the activity_my_about_us layout. Its final fields expose the included
 * title bar binding, an image and four text views, and its static bind and inflate overloads
 * return an instance wired to that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call the ViewDataBinding
 * helpers with R.layout.activity_my_about_us.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;

public abstract class ActivityMyAboutUsBinding extends ViewDataBinding {
  /**
   * This is the included title bar's binding rather than a plain view, so it has its own
   * invalidate and rebind cycle, which the implementing class chains to.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree;
   * _localFieldCount tells ViewDataBinding how many observed child slots to reserve.
   */
  protected ActivityMyAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, ImageView ivImg, TextView tvOne, TextView tvPhone,
      TextView tvVersion, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.ivImg = ivImg;
    this.tvOne = tvOne;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
    this.tvWebsite = tvWebsite;
  }

  public static ActivityMyAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when R.layout.activity_my_about_us maps to this binding type, and the
    // view must already have been inflated from that layout.
    return (ActivityMyAboutUsBinding)bind(component, view, R.layout.activity_my_about_us);
  }

  @NonNull
  public static ActivityMyAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyAboutUsBinding)inflateInternal(inflater, R.layout.activity_my_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root view to a hierarchy itself.
    return (ActivityMyAboutUsBinding)inflateInternal(inflater, R.layout.activity_my_about_us, null, false, component);
  }
}
