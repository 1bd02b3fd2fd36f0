/*
 * Concrete binding for fragment_a_home: one pass of mapBindings over the view tree fills an array
 * with the root ConstraintLayout and the 25 views that have ids, and the constructor hands those
 * views to the parent. The layout has no variables or observed fields, so binding state reduces to
 * a single dirty flag. invalidateAll sets that flag and schedules a rebind, and executeBindings
 * only clears it, so hasPendingBindings is true from construction until the first rebind.
 */
package com.lc.heartlian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;

public class FragmentAHomeBindingImpl extends FragmentAHomeBinding  {

    /**
     * The layout has no include tags, so mapBindings gets no included-layout table.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so numbering starts at 1: R.id.et_search goes to slot 2 and reaches etSearch as
     * bindings[2].
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_province, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.cv_one, 5);
        sViewsWithIds.put(R.id.tv_menu_one, 6);
        sViewsWithIds.put(R.id.tv_menu_two, 7);
        sViewsWithIds.put(R.id.tv_menu_three, 8);
        sViewsWithIds.put(R.id.tv_menu_four, 9);
        sViewsWithIds.put(R.id.cv_two, 10);
        sViewsWithIds.put(R.id.tv_jxmy, 11);
        sViewsWithIds.put(R.id.tv_jxmy_more, 12);
        sViewsWithIds.put(R.id.rv_jxmy, 13);
        sViewsWithIds.put(R.id.cv_three, 14);
        sViewsWithIds.put(R.id.tv_zjzb, 15);
        sViewsWithIds.put(R.id.tv_zjzb_more, 16);
        sViewsWithIds.put(R.id.rv_zjzb, 17);
        sViewsWithIds.put(R.id.cv_four, 18);
        sViewsWithIds.put(R.id.tv_shop, 19);
        sViewsWithIds.put(R.id.tv_shop_more, 20);
        sViewsWithIds.put(R.id.rv_shop, 21);
        sViewsWithIds.put(R.id.cv_five, 22);
        sViewsWithIds.put(R.id.tv_monitor, 23);
        sViewsWithIds.put(R.id.tv_monitor_more, 24);
        sViewsWithIds.put(R.id.rv_monitor, 25);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // 26 is the array length: slots 1 to 25 for the views with ids, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 0 means no observed local fields. The argument order follows the parent constructor, so
        // bindings[22] (cv_five) comes first because cvFive is the first parameter.
        super(bindingComponent, root, 0
            , (CardView) bindings[22]
            , (CardView) bindings[18]
            , (CardView) bindings[5]
            , (CardView) bindings[14]
            , (CardView) bindings[10]
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false for every id and no change marks the binding
        // dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, here and in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, yet this returns true for any id without storing the
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
