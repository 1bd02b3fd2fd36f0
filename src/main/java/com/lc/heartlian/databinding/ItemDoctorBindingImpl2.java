/*
 * Binds a DoctorEntity and a ViewItemBinder listener to a list item. The doctor's name goes into
 * tvSecond, and a click on the root is routed to the listener together with the current doctor.
 * Each setter stores its value, ORs in a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then updates only the views whose bits are set.
 */
package com.lc.heartlian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lc.heartlian.R;
import com.lc.heartlian.a_base.adapter.ViewItemBinder;
import com.lc.heartlian.a_entity.DoctorEntity;
import com.lc.heartlian.generated.callback.PositionClickListener;

public class ItemDoctorBindingImpl2 extends ItemHomeDoctorBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 come from these ids, slot 0 is the root, and slot 1 is found by its
        // binding tag; that makes the four slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_hosp, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    private final View.OnClickListener callback;

    public ItemDoctorBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDoctorBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        // Runs after callback is assigned, so the first pass has a listener to install on the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the catch-all bit. Only this bit makes executeBindings re-set the click
            // listener, and through mask 0x6 it also refreshes the name.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false, meaning the variable is not part of this layout.
        if (1 == variableId) {
            setItemListener((ViewItemBinder) variable);
        }
        else if (2 == variableId) {
            setDoctor((DoctorEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable ViewItemBinder ItemListener) {
        this.itemListener = ItemListener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so setting only the
            // listener updates no view; the click callback reads the new listener when it fires.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDoctor(@Nullable DoctorEntity Doctor) {
        this.doctor = Doctor;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String doctorName = null;
        DoctorEntity doctor = this.doctor;

        // Example: after setDoctor alone the flags are 0x2; 0x2 & 0x6 is non-zero, so the name is
        // read and set, and 0x2 & 0x4 is zero, so the click listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null doctor leaves doctorName null, and tvSecond receives null.
                if (doctor != null) {
                    // read doctor.name
                    doctorName = doctor.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvSecond, doctorName);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int pos, View v) {
        // itemListener

        ViewItemBinder aItemListenerOnPositionClick = itemListener;

        // pos is ignored. The doctor is read at click time, so it is the last one set, even if no
        // pass has run since.
        DoctorEntity aDoctor = doctor;
        boolean aItemListenerOnPositionClickJavaLangObjectNull = false;

        aItemListenerOnPositionClickJavaLangObjectNull = (aItemListenerOnPositionClick)!=(null);
        // With no listener set, the click does nothing.
        if (aItemListenerOnPositionClickJavaLangObjectNull) {



            aItemListenerOnPositionClick.bindView(v, aDoctor);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): doctor
        flag 2 (0x4L): null
    flag mapping end*/
}
