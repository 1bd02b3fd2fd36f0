/*
 * Concrete binding for fragment_ecg_monitoring. The constructor maps the tree with mapBindings
 * into 13 slots and passes them to the parent's fields. It also wraps tvFirst, tvSecond and
 * tvThird in PositionClickListener objects with ids 1 to 3. Bits in mDirtyFlags, set by
 * invalidateAll, setLis and title bar changes, are taken and cleared by executeBindings under the
 * object lock. The wrappers are attached only on a full invalidation, and onPositionClick reads
 * the listener at click time, so a new value from setLis works at once.
 */
package com.lc.heartlian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;

public class FragmentEcgMonitoringBindingImpl extends FragmentEcgMonitoringBinding implements com.lc.heartlian.generated.callback.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 to 3 the clickable text views, 4 the included title bar and 5
        // to 12 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[]{"title_layout"}, new int[]{4}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_monitor, 5);
        sViewsWithIds.put(R.id.cv_one, 6);
        sViewsWithIds.put(R.id.ecg_view, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        // The id view0 fills slot 9, which the parent exposes as viewDivider.
        sViewsWithIds.put(R.id.view0, 9);
        sViewsWithIds.put(R.id.hrv_rate, 10);
        sViewsWithIds.put(R.id.space_rate, 11);
        sViewsWithIds.put(R.id.tv_rate_result, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public FragmentEcgMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built first so the private constructor can assign final fields from
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEcgMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the watched slot 0 for the title bar. Each clickable view's
        // slot equals its callback id: tvFirst 1, tvSecond 2, tvThird 3.
        super(bindingComponent, root, 1
            , (com.lc.heartlian.databinding.TitleLayoutBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.lc.heartlian.a_customview.monitor.EcgView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lc.heartlian.a_customview.monitor.HeartRateView) bindings[10]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Makes the title bar a child whose rebind requests go through this binding.
        this.setContainedBinding(titleLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the slot-lookup tags on the root and the three bound text views now that
        // mapBindings has used them.
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        // Lets a later bind(view) or DataBindingUtil.getBinding on this root return this object.
        setRootTag(root);
        // listeners
        this.thirdClickListener = new com.lc.heartlian.generated.callback.PositionClickListener(this, 3);
        this.firstClickListener = new com.lc.heartlian.generated.callback.PositionClickListener(this, 1);
        this.secondClickListener = new com.lc.heartlian.generated.callback.PositionClickListener(this, 2);
        // Overwrites the all-ones initial flags with 0x4, so the first pass attaches the three
        // wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: the 0x4 branch covers all this class applies, so bits 0x1
                // and 0x2 need not survive.
                mDirtyFlags = 0x4L;
        }
        // The title bar has its own flags and needs its own invalidation.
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
        // Pending work in the title bar also counts, e.g. flags here 0 but the child's 0x1 still
        // set gives true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the id setLis also notifies, is accepted; any other id returns false. A
        // non-OnClickListener value throws ClassCastException on the cast.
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
        // Keeps the title bar on the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {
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
                    // Bit 0x1 is not tested in executeBindings; it only keeps hasPendingBindings
                    // true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLis(@Nullable android.view.View.OnClickListener lis) {
        // The stored value is read on every click by onPositionClick; the 0x2 bit set below is not
        // tested in executeBindings.
        this.listener = lis;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The three final wrappers are attached only on 0x4, which is set in the constructor and
        // by every invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvFirst.setOnClickListener(this.firstClickListener);
            this.tvSecond.setOnClickListener(this.secondClickListener);
            this.tvThird.setOnClickListener(this.thirdClickListener);
        }
        // Binds the included title bar in the same pass, after this layout's views.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    // every callback id forwards the click to the bound listener
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // One read of the field, so a concurrent setLis cannot slip in between the null check and
        // the call.
        android.view.View.OnClickListener listener = this.listener;

        // Ids 1 to 3 behave the same way; any other position is ignored.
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
