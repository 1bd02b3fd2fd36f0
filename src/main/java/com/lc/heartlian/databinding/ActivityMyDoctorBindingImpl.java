/*
 * Concrete binding for the doctor screen. Static tables assign the root, the included title_layout
 * and two id-bearing views to fixed slots, and the constructor casts those slots into the parent's
 * fields. The layout has no variables of its own, so the dirty-flag cycle covers only the include
 * and the first full rebind. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to titleLayout.
 */
package com.lc.heartlian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.heartlian.R;

public class ActivityMyDoctorBindingImpl extends ActivityMyDoctorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are used: 0 is the root ConstraintLayout, 1 the title_layout include, 2 is
        // cvOne and 3 is rvRecycle; mapBindings is called with the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_one, 2);
        sViewsWithIds.put(R.id.rv_recycle, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves slot 0 of the observed table for the title binding
        // registered just after.
        super(bindingComponent, root, 1
            , (com.lc.heartlian.databinding.TitleLayoutBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.titleLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones initial flags with 2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The include is invalidated as well, so one full rebind here also redraws the title bar.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties the include's lifecycle-aware observation to the same owner
        // as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lc.heartlian.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lc.heartlian.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Field id 0 sets flag 0 (0x1); mDirtyFlags is then non-zero, and hasPendingBindings
        // reports true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // None of this layout's own views are bound here; the pass only runs the included
        // binding's pending work.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): full rebind
    */
}
