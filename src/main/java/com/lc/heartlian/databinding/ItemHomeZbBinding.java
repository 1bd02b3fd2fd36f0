/*
 * Binds one item_home_zb row to a DoctorEntity and a ViewItemBinder click handler. The two values
 * sit in protected Bindable fields: the getters read them directly, and the abstract setters leave
 * storage and rebinding to ItemHomeZbBindingImpl. The static factories inflate the row or attach
 * to an existing view, fetching DataBindingUtil's default component when none is given. ivAvatar
 * is exposed so the caller can load the avatar image itself.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;
import com.lc.heartlian.a_base.adapter.ViewItemBinder;
import com.lc.heartlian.a_entity.DoctorEntity;

public abstract class ItemHomeZbBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivAvatar;

    /**
     * Null until setItemListener is called; while it stays null, clicks on the row do nothing.
     */
    @androidx.databinding.Bindable
    protected ViewItemBinder mItemListener;

    /**
     * Handed as-is to the listener on click and may be null.
     */
    @androidx.databinding.Bindable
    protected DoctorEntity mDoctorEntity;

    protected ItemHomeZbBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; see
     * ItemHomeZbBindingImpl.
     */
    public abstract void setItemListener(@androidx.annotation.Nullable ViewItemBinder itemListener);

    @androidx.annotation.Nullable
    public ViewItemBinder getItemListener() {
        return mItemListener;
    }

    public abstract void setDoctorEntity(@androidx.annotation.Nullable DoctorEntity doctorEntity);

    @androidx.annotation.Nullable
    public DoctorEntity getDoctorEntity() {
        return mDoctorEntity;
    }

    /**
     * Row adapters usually pass the parent ViewGroup with attachToRoot false, so layout params
     * apply without adding the row early.
     */
    @androidx.annotation.NonNull
    public static ItemHomeZbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemHomeZbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHomeZbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast holds only if R.layout.item_home_zb maps to a subclass of this type.
        return (ItemHomeZbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_zb, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHomeZbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (ItemHomeZbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_zb, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_home_zb row.
     */
    public static ItemHomeZbBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeZbBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (ItemHomeZbBinding)ViewDataBinding.bind(component, view, R.layout.item_home_zb);
    }
}
