/*
 * Concrete binding for activity_ecg_monitoring. The public constructor maps the view tree into a
 * one-slot array and hands slot 0 to the base class as the container. It then marks the binding
 * dirty and requests a rebind. There are no variables or observed fields, so the dirty flag only
 * records whether a binding pass is still due, and executeBindings just clears it.
 */
package com.lc.heartlian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityEcgMonitoringBindingImpl extends ActivityEcgMonitoringBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no extra id lookups, so mapBindings fills only slot 0.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1 with every bit set, until invalidateAll in the constructor narrows it to bit 0.
   */
  private long mDirtyFlags = -1;

  public ActivityEcgMonitoringBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityEcgMonitoringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[0]
        );
    // Clears the tag mapBindings used to find the view, then setRootTag attaches this binding to
    // the root.
    this.fragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Nothing to apply to views, so a pass only resets the flags, and hasPendingBindings then
   * returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id and stores nothing, since this class holds no variable fields.
   */
  @Override
public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
}

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The local field count passed up is 0, so no observable is registered and no change can mark
   * the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
