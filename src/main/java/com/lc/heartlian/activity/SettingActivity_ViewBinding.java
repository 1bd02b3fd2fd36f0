/*
 * Wires SettingActivity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each id under a root view and assigns it to the matching field. For
 * clickable rows it also attaches a debounced listener that forwards to SettingActivity.onClick,
 * and keeps the view in a private field. unbind reverses this by nulling the activity fields and
 * detaching each kept listener, and it may run only once. Lookups are required, so a missing or
 * wrongly typed view fails here instead of surfacing later as a null field.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind so the listeners can reach it; a null value marks the bindings
   * as already cleared.
   */
  private SettingActivity target;

  /**
   * Twelve private fields keep the views that received click listeners, one per clickable id. They
   * let unbind remove exactly those listeners without searching the layout again.
   */
  private View view2131299286;

  private View view2131299278;

  private View view2131299290;

  private View view2131299282;

  private View view2131299291;

  private View view2131299284;

  private View view2131299285;

  private View view2131299281;

  private View view2131299277;

  private View view2131299280;

  private View view2131299289;

  private View view2131299288;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Given only the activity, the window's decor view becomes the search root, so ids are looked
    // up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are fetched with a single typed lookup and get no listener.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.setting_avatar, "field 'avatar'", CircleImageView.class);
    target.mSettingNickname = Utils.findRequiredViewAsType(source, R.id.setting_nickname, "field 'mSettingNickname'", TextView.class);
    target.mSettingUsername = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mSettingUsername'", TextView.class);
    // A clickable row takes two steps: findRequiredView with a message naming both the field and
    // onClick, then castView to check the type. Either failure message therefore says what needed
    // the view.
    view = Utils.findRequiredView(source, R.id.setting_myinfomation, "field 'mSettingMyinfomation' and method 'onClick'");
    target.mSettingMyinfomation = Utils.castView(view, R.id.setting_myinfomation, "field 'mSettingMyinfomation'", RelativeLayout.class);
    // Kept for unbind; without it the listener below would stay attached to the row after the
    // activity drops its fields.
    view2131299286 = view;
    // The debounced listener drops repeat taps that arrive before the first one is handled, so
    // onClick is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_address, "field 'mSettingAddress' and method 'onClick'");
    target.mSettingAddress = Utils.castView(view, R.id.setting_address, "field 'mSettingAddress'", RelativeLayout.class);
    view2131299278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_security, "field 'mSettingSecurity' and method 'onClick'");
    target.mSettingSecurity = Utils.castView(view, R.id.setting_security, "field 'mSettingSecurity'", RelativeLayout.class);
    view2131299290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_connect, "field 'mSettingConnect' and method 'onClick'");
    target.mSettingConnect = Utils.castView(view, R.id.setting_connect, "field 'mSettingConnect'", RelativeLayout.class);
    view2131299282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_soundandbro, "field 'mSettingSoundandbro' and method 'onClick'");
    target.mSettingSoundandbro = Utils.castView(view, R.id.setting_soundandbro, "field 'mSettingSoundandbro'", RelativeLayout.class);
    view2131299291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'mSettingFeedback' and method 'onClick'");
    target.mSettingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'mSettingFeedback'", RelativeLayout.class);
    view2131299284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'mSettingClear' and method 'onClick'");
    target.mSettingClear = Utils.castView(view, R.id.setting_clear, "field 'mSettingClear'", RelativeLayout.class);
    view2131299285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "field 'mSettingAboutus' and method 'onClick'");
    target.mSettingAboutus = Utils.castView(view, R.id.setting_aboutus, "field 'mSettingAboutus'", RelativeLayout.class);
    view2131299281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cancellation_layout, "field 'mSettingCancellation' and method 'onClick'");
    target.mSettingCancellation = Utils.castView(view, R.id.setting_cancellation_layout, "field 'mSettingCancellation'", RelativeLayout.class);
    view2131299277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSettingCopyRight = Utils.findRequiredViewAsType(source, R.id.setting_copyright, "field 'mSettingCopyRight'", RelativeLayout.class);
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.setting_quit, "field 'mSettingQuit' and method 'onClick'");
    target.mSettingQuit = Utils.castView(view, R.id.setting_quit, "field 'mSettingQuit'", RelativeLayout.class);
    view2131299280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_off_user, "field 'settingOffUser' and method 'onClick'");
    target.settingOffUser = Utils.castView(view, R.id.setting_off_user, "field 'settingOffUser'", RelativeLayout.class);
    view2131299289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The hospital-link row has no field in the activity. It is looked up only to attach the
    // listener, with a message naming just the method.
    view = Utils.findRequiredView(source, R.id.setting_link_hosp, "method 'onClick'");
    view2131299288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second unbind throw instead of running again.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer points at views of its layout after unbinding.
    target.avatar = null;
    target.mSettingNickname = null;
    target.mSettingUsername = null;
    target.mSettingMyinfomation = null;
    target.mSettingAddress = null;
    target.mSettingSecurity = null;
    target.mSettingConnect = null;
    target.mSettingSoundandbro = null;
    target.mSettingFeedback = null;
    target.mSettingClear = null;
    target.mSettingAboutus = null;
    target.mSettingCancellation = null;
    target.mSettingCopyRight = null;
    target.switchPush = null;
    target.mSettingQuit = null;
    target.settingOffUser = null;

    // Each listener is removed before its view reference is dropped. All twelve views are set at
    // this point, because the constructor either assigned every one or threw before this object
    // existed.
    view2131299286.setOnClickListener(null);
    view2131299286 = null;
    view2131299278.setOnClickListener(null);
    view2131299278 = null;
    view2131299290.setOnClickListener(null);
    view2131299290 = null;
    view2131299282.setOnClickListener(null);
    view2131299282 = null;
    view2131299291.setOnClickListener(null);
    view2131299291 = null;
    view2131299284.setOnClickListener(null);
    view2131299284 = null;
    view2131299285.setOnClickListener(null);
    view2131299285 = null;
    view2131299281.setOnClickListener(null);
    view2131299281 = null;
    view2131299277.setOnClickListener(null);
    view2131299277 = null;
    view2131299280.setOnClickListener(null);
    view2131299280 = null;
    view2131299289.setOnClickListener(null);
    view2131299289 = null;
    view2131299288.setOnClickListener(null);
    view2131299288 = null;
  }
}
