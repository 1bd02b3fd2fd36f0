/*
 * Binds a MonitorEntity and a ViewItemBinder listener to a list item. The monitor's res value is
 * pushed into the ImageView through BindingAdapters.setImgRes, and a click on the root goes to the
 * listener along with the monitor. Each setter stores its value, ORs in a dirty bit and requests a
 * rebind. executeBindings consumes those bits to decide which views to touch, and the click
 * callback reads both fields when it fires.
 */
package com.lc.heartlian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.a_entity.MonitorEntity;
import com.lc.heartlian.a_spread.BindingAdapters;
import com.lc.heartlian.a_base.adapter.ViewItemBinder;
import com.lc.heartlian.generated.callback.PositionClickListener;

public class ItemHomeMonitorBindingImpl extends ItemHomeMonitorBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id-only views, mapBindings finds both slots by their binding tags:
     * the root at 0 and the image at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemHomeMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback = new PositionClickListener(this, 1);
        // Runs after callback is assigned, so the first pass has a listener to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the catch-all bit: only this bit re-sets the click listener, and through mask
            // 0x6 it also reapplies the image.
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
        if (1 == variableId) {
            setListener((ViewItemBinder) variable);
        }
        else if (2 == variableId) {
            setMonitor((MonitorEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ViewItemBinder Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x1 lies outside both masks in executeBindings, so a new listener changes no view
            // and is picked up only by the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMonitor(@Nullable MonitorEntity Monitor) {
        this.monitor = Monitor;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // If monitor is null this stays 0, and setImgRes is still called with 0.
        int monitorRes = 0;
        MonitorEntity monitor = this.monitor;

        // Example: after setMonitor alone the flags are 0x2; 0x2 & 0x6 is non-zero, so res is read
        // and the image set, and 0x2 & 0x4 is zero, so the click listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                if (monitor != null) {
                    // read monitor.res
                    monitorRes = monitor.getRes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setImgRes(this.imageView, monitorRes);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int pos, View v) {
        // listener

        ViewItemBinder aListenerOnPositionClick = listener;

        // pos is ignored. The monitor passed on is the field's value at click time, which can be
        // newer than what the image shows if no pass has run yet.
        MonitorEntity aMonitor = monitor;
        boolean aListenerOnPositionClickJavaLangObjectNull = false;

        aListenerOnPositionClickJavaLangObjectNull = (aListenerOnPositionClick)!=(null);
        if (aListenerOnPositionClickJavaLangObjectNull) {



            aListenerOnPositionClick.bindView(v, aMonitor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): monitor
        flag 2 (0x4L): null
    flag mapping end*/
}
