/*
 * Concrete binding for activity_ecg_home. The constructor walks the inflated tree once with
 * mapBindings into a 17-slot array and passes the slots to the parent's typed fields. It also
 * wraps six clickable views in PositionClickListener objects keyed 1 to 6. mDirtyFlags records
 * what must be re-applied: setLis, invalidateAll and changes in the title bar set bits and ask for
 * a rebind, and executeBindings later takes and clears them under the object lock. The wrappers
 * are attached only on a full invalidation, while onPositionClick reads the user's listener at
 * click time, so a new listener from setLis works without re-attaching anything.
 */
package com.lc.heartlian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;

public class ActivityEcgHomeBindingImpl extends ActivityEcgHomeBinding implements com.lc.heartlian.generated.callback.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 to 6 the clickable views, 7 the included title bar and 8 to
        // 16 the views found by id. The include is declared on the root, slot 0, and its binding
        // lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0, new String[]{"title_layout"}, new int[]{7}, new int[]{R.layout.title_layout});
        // Each resource id maps to a fixed slot, and mapBindings stores the view it finds under
        // that id at that index of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.tv_title1, 9);
        sViewsWithIds.put(R.id.fl_monitor, 10);
        sViewsWithIds.put(R.id.cv_one, 11);
        sViewsWithIds.put(R.id.tv_title2, 12);
        sViewsWithIds.put(R.id.tv_one, 13);
        sViewsWithIds.put(R.id.tv_two, 14);
        sViewsWithIds.put(R.id.tv_three, 15);
        sViewsWithIds.put(R.id.tv_four, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener buttonListener;
    @Nullable
    private final android.view.View.OnClickListener tvFifthListener;
    @Nullable
    private final android.view.View.OnClickListener tvSecondListener;
    @Nullable
    private final android.view.View.OnClickListener tvFourthListener;
    @Nullable
    private final android.view.View.OnClickListener tvFirstListener;
    @Nullable
    private final android.view.View.OnClickListener tvThirdListener;

    public ActivityEcgHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before delegating so the private constructor can assign its
        // final fields from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEcgHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, one watched slot with id 0 for the title bar. Slot order is
        // not field order: tvSecond takes slot 3 and tvThird slot 2.
        super(bindingComponent, root, 1
            , (com.lc.heartlian.databinding.TitleLayoutBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Registers the title bar binding as a child, so requests to rebind it are routed through
        // this binding.
        this.setContainedBinding(titleLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout sets on the root and on the six bound views for slot lookup
        // during mapBindings.
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        this.button.setTag(null);
        this.tvFifth.setTag(null);
        // Stores this binding on the root view, which is how a later bind(view) or
        // DataBindingUtil.getBinding finds this object instead of building a second one.
        setRootTag(root);
        // listeners
        this.buttonListener = new com.lc.heartlian.generated.callback.PositionClickListener(this, 5);
        this.tvFifthListener = new com.lc.heartlian.generated.callback.PositionClickListener(this, 6);
        this.tvSecondListener = new com.lc.heartlian.generated.callback.PositionClickListener(this, 3);
        this.tvFourthListener = new com.lc.heartlian.generated.callback.PositionClickListener(this, 4);
        this.tvFirstListener = new com.lc.heartlian.generated.callback.PositionClickListener(this, 1);
        this.tvThirdListener = new com.lc.heartlian.generated.callback.PositionClickListener(this, 2);
        // Runs after the field initialiser of mDirtyFlags and replaces its all-ones value with
        // 0x4, so the first executeBindings attaches the six wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the 0x4 branch covers everything this class applies,
                // so the narrower bits 0x1 and 0x2 are dropped.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately from
        // this binding.
        titleLayout.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the child has work, e.g. mDirtyFlags here is 0 but the title bar
        // still holds its 0x1 bit.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this layout uses for lis, the same id setLis passes to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable is
        // not part of this layout. A value that is not an OnClickListener throws
        // ClassCastException on the cast.
        if (3 == variableId) {
            setLis((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar uses the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {
        // Only local field 0, the title bar slot, is watched; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lc.heartlian.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lc.heartlian.databinding.TitleLayoutBinding titleLayout, int fieldId) {
        // fieldId 0: any property of the included layout changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not tested in executeBindings; its only effect is to keep
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLis(@Nullable android.view.View.OnClickListener lis) {
        // onPositionClick reads this field on every click, so the views need no new listeners; the
        // 0x2 bit set next is not tested in executeBindings either.
        this.listener = lis;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 3 changed, the id also accepted by
        // setVariable, before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while the views are updated are kept for
            // the next pass and not wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation (0x4) attaches the wrappers. They are final and never change,
        // so this is needed once after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvFirst.setOnClickListener(this.tvFirstListener);
            this.tvSecond.setOnClickListener(this.tvSecondListener);
            this.tvThird.setOnClickListener(this.tvThirdListener);
            this.tvFourth.setOnClickListener(this.tvFourthListener);
            this.button.setOnClickListener(this.buttonListener);
            this.tvFifth.setOnClickListener(this.tvFifthListener);
        }
        // Runs the title bar's pending bindings in the same pass, after this layout's own views.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    // every callback id forwards the click to the bound listener
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Read once into a local so the null check and the call see the same value even if setLis
        // runs in between.
        android.view.View.OnClickListener listener = this.listener;

        // Positions 1 to 6 behave the same way; a position outside that range does nothing.
        switch(position) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): lis
        flag 2 (0x4L): invalidate all
    */
}
