/*
 * Binds the fragment-host layout. A static table places the layout_back_title include in slot 1
 * and fl_fragment in slot 2. mapBindings fills the three-slot array from the inflated views, and
 * the constructor passes the slots to the base class. The layout declares no variables, so a
 * binding pass only forwards to the included title binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to that child as well. Dirty flags mark either a full rebind
 * (0x2) or a change in the child (0x1).
 */
package com.lc.heartlian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.heartlian.R;

/**
 * Binds the single-fragment screen. Its only bound content is the included back-title layout.
 */
public class ActivityFragmentBindingImpl extends ActivityFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the layout_back_title include and 2 is fl_fragment.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_back_title"},
            new int[] {1},
            new int[] {R.layout.layout_back_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_fragment, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 must match the table: root, include and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included title binding, with local id 0; onFieldChange checks
        // for that id.
        super(bindingComponent, root, 1
            , (com.lc.heartlian.databinding.LayoutBackTitleBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.backTitleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind flag, replacing any earlier flags, then invalidates
                // the child as well.
                mDirtyFlags = 2;
        }
        backTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or its child still has dirty flags.
        if (backTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change (field id 0) in the title binding (local field 0) sets flag 0x1;
        // every other change is ignored.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Flags are cleared under the lock before the child is bound right away through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backTitleLayout
        flag 1 (0x2L): full rebind
    */
}
