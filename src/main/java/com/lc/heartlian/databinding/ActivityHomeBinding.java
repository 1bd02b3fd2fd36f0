/*
 * Abstract binding that exposes the home layout's content container, its four radio buttons and
 * their radio group as final, non-null fields, set once by its subclass.
 */
package com.lc.heartlian.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.activity_home: the fragment container and the four-tab radio group.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup tabGroup;

  /**
   * The radio buttons are passed in the order Four, One, Three, Two, so a subclass must line up
   * its slots with this parameter order, not with the order on screen.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RadioButton rbFour, RadioButton rbOne, RadioButton rbThree,
      RadioButton rbTwo, RadioGroup tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.tabGroup = tabGroup;
  }
}
