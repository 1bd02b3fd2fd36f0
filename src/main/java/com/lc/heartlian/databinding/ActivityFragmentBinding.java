/*
 * Abstract binding that holds the fragment-host layout's title-bar binding and container as final,
 * non-null fields, set once through the constructor by its subclass.
 */
package com.lc.heartlian.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.activity_fragment: the included back-title bar and a fragment
 * container.
 */
public abstract class ActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackTitleBinding backTitleLayout;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * _localFieldCount is the number of fields the subclass observes; the implementation passes 1,
   * for the title binding.
   */
  protected ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackTitleBinding backTitleLayout, FrameLayout flFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitleLayout = backTitleLayout;
    this.flFragment = flFragment;
  }
}
