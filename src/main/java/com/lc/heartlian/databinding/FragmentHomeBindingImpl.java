/*
 * Concrete binding for fragment_home that locates each exposed view by id and stores it in the
 * base-class fields. A static table maps thirteen view ids to slots 1 through 13. mapBindings
 * walks the root into a fourteen-slot array with the root in slot 0. The private constructor casts
 * each slot into its field and marks the binding dirty. With no variables or observed fields,
 * later binding passes only reset the dirty flag.
 */
package com.lc.heartlian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;
import com.lc.heartlian.view.BaseRecyclerView;
import com.lc.heartlian.view.BezierAnim;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the indexes the private constructor reads. Here home_addcarimagview
    // goes to slot 11, which is cast to ImageView and passed as addCarImage, and home_title goes
    // to slot 6, which becomes titleLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_refreshLayout, 1);
    sViewsWithIds.put(R.id.home_bz, 2);
    sViewsWithIds.put(R.id.home_recycler_view, 3);
    sViewsWithIds.put(R.id.home_title_bg, 4);
    sViewsWithIds.put(R.id.home_title_view, 5);
    sViewsWithIds.put(R.id.home_title, 6);
    sViewsWithIds.put(R.id.home_title_sys, 7);
    sViewsWithIds.put(R.id.home_title_search_bg, 8);
    sViewsWithIds.put(R.id.home_title_search, 9);
    sViewsWithIds.put(R.id.home_title_fkm, 10);
    sViewsWithIds.put(R.id.home_addcarimagview, 11);
    sViewsWithIds.put(R.id.home_carnumber, 12);
    sViewsWithIds.put(R.id.home_recycler_gotop, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  /**
   * The count of 14 is the slot total: the root at 0 plus the thirteen mapped ids.
   */
  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast must match the real view type in the layout; for example, slot 2 must be a
   * BezierAnim, or a ClassCastException is thrown here.
   */
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[11]
        , (BezierAnim) bindings[2]
        , (TextView) bindings[12]
        , (ImageView) bindings[13]
        , (BaseRecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (View) bindings[5]
        );
    // The root is kept privately as a ConstraintLayout. Its tag is cleared and the binding is
    // attached to the root instead.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty so one pass is due; executeBindings then only clears the flag.
    invalidateAll();
  }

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
   * No observables are registered, so field changes never mark the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
