/*
 * Concrete binding for an item_home_zb row: it finds the root ConstraintLayout and ivAvatar and
 * routes clicks on the root to the item listener. Setting either variable stores it, marks its
 * dirty bit, notifies observers and requests a rebind. Only a full invalidation installs the click
 * listener. A click reads whatever listener and entity are current at that moment, so later setter
 * calls need no rebind to affect clicks.
 */
package com.lc.heartlian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;
import com.lc.heartlian.a_base.adapter.ViewItemBinder;
import com.lc.heartlian.a_entity.DoctorEntity;
import com.lc.heartlian.generated.callback.PositionClickListener;

public class ItemHomeZbBindingImpl extends ItemHomeZbBinding implements PositionClickListener.PositionClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 for ivAvatar; slot 0 holds the root, giving the array length 2 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Built once with this binding as callback and flag 1, so each row reuses one listener object.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 item listener, 0x2 doctor entity, 0x4 full invalidation. -1 starts with all set.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeZbBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeZbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to install.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; changes inside DoctorEntity do not trigger a rebind here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 1 goes to the listener and id 2 to the entity; other ids return false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setItemListener((ViewItemBinder) variable);
        }
        else if (2 == variableId) {
            setDoctorEntity((DoctorEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@androidx.annotation.Nullable ViewItemBinder ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the change; requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDoctorEntity(@androidx.annotation.Nullable DoctorEntity DoctorEntity) {
        this.mDoctorEntity = DoctorEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running meanwhile sets bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 installs the listener, so calling setItemListener or setDoctorEntity alone
        // does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onPositionClick(int flag, View view) {
        // Read into locals once, so the null check and the call see the same listener.
        final ViewItemBinder itemListener = mItemListener;
        final DoctorEntity doctorEntity = mDoctorEntity;

        if (itemListener != null) {
            itemListener.bindView(view, doctorEntity);
        }
    }
}
