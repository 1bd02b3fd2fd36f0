/*
 * Exposes the views of the activity_login_two layout as typed final fields, and holds two bindable
 * variables: a LoginViewModel and a click listener. Their setters are abstract and left to a
 * concrete subclass. The static inflate overloads build the layout and its binding in one step,
 * while bind wraps a view tree that is already inflated. Every overload ends in a ViewDataBinding
 * helper keyed to R.layout.activity_login_two, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;
import com.lc.heartlian.ui.viewmodel.LoginViewModel;

public abstract class ActivityLoginTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvToAccount;

  @NonNull
  public final TextView tvToRegister;

  /**
   * Backing value for getViewModel; in the shown subclass only setViewModel writes it, so the
   * getter returns the last value set, or null before any call.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Backing value for getLis; it is read again on every click rather than cached in the views, so
   * replacing it takes effect without any rebinding.
   */
  @Bindable
  protected View.OnClickListener mLis;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount tells the
   * base class how many observable slots to reserve for watched values.
   */
  protected ActivityLoginTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, EditText etPwd, TextView tvCode, TextView tvAgreement,
      TextView tvLoginType, TextView tvPasswordLogin, TextView tvLogin, TextView tvToAccount,
      TextView tvToRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tvCode = tvCode;
    this.tvAgreement = tvAgreement;
    this.tvLoginType = tvLoginType;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvLogin = tvLogin;
    this.tvToAccount = tvToAccount;
    this.tvToRegister = tvToRegister;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLis(@Nullable View.OnClickListener lis);

  @Nullable
  public View.OnClickListener getLis() {
    return mLis;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ActivityLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginTwoBinding>inflateInternal(inflater, R.layout.activity_login_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginTwoBinding>inflateInternal(inflater, R.layout.activity_login_two, null, false, component);
  }

  /**
   * Wraps an already inflated activity_login_two view tree instead of inflating a new one.
   */
  public static ActivityLoginTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginTwoBinding)bind(component, view, R.layout.activity_login_two);
  }
}
