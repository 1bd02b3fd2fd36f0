/*
 * Typed handle over the item_home_monitor layout. It keeps the bound MonitorEntity and
 * ViewItemBinder listener as @Bindable fields, next to the layout's single ImageView. The setters
 * are abstract, so the implementing binding can record a dirty bit and request a rebind whenever
 * either value changes. The getters just return the stored fields, and static inflate and bind
 * overloads create or attach an instance.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;
import com.lc.heartlian.a_base.adapter.ViewItemBinder;
import com.lc.heartlian.a_entity.MonitorEntity;

public abstract class ItemHomeMonitorBinding extends ViewDataBinding {

    /**
     * Written through setMonitor or setVariable in ItemHomeMonitorBindingImpl; assigning the field
     * directly skips the dirty bit, so no rebind follows.
     */
    @Bindable
    protected MonitorEntity monitor;
    @Bindable
    protected ViewItemBinder listener;

    @NonNull
    public final ImageView imageView;



    protected ItemHomeMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setMonitor(@Nullable MonitorEntity Monitor);

    public abstract void setListener(@Nullable ViewItemBinder Listener);


    public @Nullable MonitorEntity getMonitor() {
        return monitor;
    }

    public @Nullable ViewItemBinder getListener() {
        return listener;
    }


    @NonNull
    public static ItemHomeMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_monitor, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_monitor, null, false, component);
    }
    public static ItemHomeMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeMonitorBinding)ViewDataBinding.bind(component, view, R.layout.item_home_monitor);
    }
}
