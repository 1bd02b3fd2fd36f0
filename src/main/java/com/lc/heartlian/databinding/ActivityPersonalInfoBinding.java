/*
 * Typed handle over the activity_personal_info layout. It holds the included title bar binding,
 * the avatar, the label and value view of each profile row, the editable name and contact fields,
 * and the submit view, all as final fields. Static inflate and bind overloads produce an instance,
 * either by inflating the layout or by wrapping an existing root. The overloads without a
 * component supply DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CircleImageView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout personalInfoLayout;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView birthLabel;

  @NonNull
  public final EditText contactNameEdit;

  @NonNull
  public final TextView contactNameLabel;

  @NonNull
  public final EditText contactPhoneEdit;

  @NonNull
  public final TextView contactPhoneLabel;

  @NonNull
  public final EditText contactRelationEdit;

  @NonNull
  public final TextView contactRelationLabel;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final EditText realnameEdit;

  @NonNull
  public final TextView realnameLabel;

  /**
   * Sex and birth values are TextViews, while the name and contact values are EditTexts.
   */
  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView sexLabel;

  /**
   * Declared as a TextView; this class attaches no click handling to it.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final ImageView vipCodeImage;

  @NonNull
  public final TextView vipCodeLabel;

  @NonNull
  public final TextView vipLabel;

  /**
   * Views arrive by position, so adding or reordering a view means changing this signature and the
   * subclass's super call together; a mismatch only shows up as a wrong view or a
   * ClassCastException at runtime.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, CircleImageView avatarImage, ConstraintLayout personalInfoLayout, TextView birthText,
      TextView birthLabel, EditText contactNameEdit, TextView contactNameLabel,
      EditText contactPhoneEdit, TextView contactPhoneLabel, EditText contactRelationEdit,
      TextView contactRelationLabel, EditText nicknameEdit, TextView nicknameLabel,
      EditText realnameEdit, TextView realnameLabel, TextView sexText, TextView sexLabel,
      TextView submitButton, TextView vipText, ImageView vipCodeImage, TextView vipCodeLabel,
      TextView vipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.avatarImage = avatarImage;
    this.personalInfoLayout = personalInfoLayout;
    this.birthText = birthText;
    this.birthLabel = birthLabel;
    this.contactNameEdit = contactNameEdit;
    this.contactNameLabel = contactNameLabel;
    this.contactPhoneEdit = contactPhoneEdit;
    this.contactPhoneLabel = contactPhoneLabel;
    this.contactRelationEdit = contactRelationEdit;
    this.contactRelationLabel = contactRelationLabel;
    this.nicknameEdit = nicknameEdit;
    this.nicknameLabel = nicknameLabel;
    this.realnameEdit = realnameEdit;
    this.realnameLabel = realnameLabel;
    this.sexText = sexText;
    this.sexLabel = sexLabel;
    this.submitButton = submitButton;
    this.vipText = vipText;
    this.vipCodeImage = vipCodeImage;
    this.vipCodeLabel = vipCodeLabel;
    this.vipLabel = vipLabel;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflater, so a non-null root supplies layout params and,
    // when attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree detached, with no parent to size layout params against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against activity_personal_info and casts it to this type.
    return (ActivityPersonalInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_personal_info);
  }
}
