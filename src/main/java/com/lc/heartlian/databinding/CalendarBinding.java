/*
 * Binds a screen whose root refresh container holds a constraint layout with an included title
 * layout, a calendar view, two text views and a fragment container. The constructor maps the view
 * tree into seven slots and hands them to the superclass fields. It registers the included title
 * binding as a child, so that binding is invalidated, asked for pending work and executed along
 * with this one. Dirty bit 0x1 marks a title layout change and 0x4 a full invalidation;
 * executeBindings clears them and only rebinds the included layout.
 */
package com.lc.heartlian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.heartlian.R;

public class CalendarBinding extends ActivityEcgReportListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-invalidate bit 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    
    static {
        // Seven slots in total: 0 is the root, 1 the constraint layout, 2 the included title
        // layout placed inside slot 1, and 3–6 the views found by the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"title_layout"}
            , new int[] {2}
            , new int[] {R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.tv_two, 5);
        sViewsWithIds.put(R.id.fl_fragment, 6);
    }

    public CalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the included title binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (com.lc.heartlian.databinding.TitleLayoutBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding as a child of this one; it must come after super has
        // assigned includeLayout.
        setContainedBinding(this.includeLayout);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then attaches this binding to root, so a later bind on root can return it.
        this.mRootView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, because executeBindings
        // runs it.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, so the caller knows the
        // value was not applied.
        if (3 == variableId) {
            setLis((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        // Field id 0 signals that the whole included binding changed, and bit 0x1 marks it; other
        // field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLis(@Nullable android.view.View.OnClickListener Lis) {
        this.lis = Lis;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the child runs, so a change raised during that run sets
        // fresh bits for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
