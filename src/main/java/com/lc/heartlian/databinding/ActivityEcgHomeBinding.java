/*
 * Declares the typed handle onto the views of the activity_ecg_home layout: each public final
 * field holds one view, or the binding of the included title bar, and the constructor sets it
 * once. Every static inflate and bind method goes through ViewDataBinding for
 * R.layout.activity_ecg_home and casts the result to this type. Callers then pass one click
 * listener through setLis. ActivityEcgHomeBindingImpl stores it in the listener field and routes
 * clicks on the clickable views to it.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lc.heartlian.R;

public abstract class ActivityEcgHomeBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvOne;

  @NonNull
  public final FrameLayout flMonitor;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTwo;

  /**
   * Holds the binding of the included title bar rather than a plain view, so its views are reached
   * as titleLayout.ivBack, titleLayout.tvBarTitle and so on.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * One click handler shared by all six clickable views of this layout; while it is null,
   * ActivityEcgHomeBindingImpl checks it and drops the click.
   */
  @Bindable
  protected View.OnClickListener listener;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ActivityEcgHomeBindingImpl passes 1, the slot used for the title bar binding.
   */
  protected ActivityEcgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, CardView cvOne, FrameLayout flMonitor, ImageView ivImg,
      TextView tvFour, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth,
      TextView tvOne, MaterialButton button, TextView tvFifth, TextView tvThree, TextView tvTitle1,
      TextView tvTitle2, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.cvOne = cvOne;
    this.flMonitor = flMonitor;
    this.ivImg = ivImg;
    this.tvFour = tvFour;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvOne = tvOne;
    this.button = button;
    this.tvFifth = tvFifth;
    this.tvThree = tvThree;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTwo = tvTwo;
  }

  /**
   * Abstract so the subclass can set its dirty bit and notify observers as well as store the value
   * that getListener returns.
   */
  public abstract void setLis(@Nullable View.OnClickListener lis);

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  @NonNull
  public static ActivityEcgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must place
    // it, for example with setContentView.
    return (ActivityEcgHomeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_ecg_home, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEcgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true the new tree is added to root; with false, root
    // only supplies layout parameters.
    return (ActivityEcgHomeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_ecg_home, root, attachToRoot, bindingComponent);
  }

  public static ActivityEcgHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated tree instead of inflating a new one; view must be the root of an
    // activity_ecg_home tree.
    return (ActivityEcgHomeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ecg_home);
  }
}
