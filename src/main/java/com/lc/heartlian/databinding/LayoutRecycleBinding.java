/*
 * Exposes the single RecyclerView of layout_recycle, which is the layout's root. Its static
 * factories inflate that layout or attach to an existing view, and the overloads without a
 * component fetch DataBindingUtil's default one. The constructor stores the list that
 * LayoutRecycleBindingImpl finds, and the caller configures it through recyclerView.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;

public abstract class LayoutRecycleBinding extends ViewDataBinding {

    /**
     * The layout's root view as well, so getRoot() and this field refer to the same object.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * LayoutRecycleBindingImpl passes 0 observed fields and bindings[0] as the list.
     */
    protected LayoutRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true the list is added to root straight away.
     */
    @androidx.annotation.NonNull
    public static LayoutRecycleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, through the overload below that takes a component.
     */
    @androidx.annotation.NonNull
    public static LayoutRecycleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutRecycleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast holds only if R.layout.layout_recycle maps to a subclass of this type.
        return (LayoutRecycleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycle, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutRecycleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (LayoutRecycleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycle, null, false, component);
    }

    /**
     * The view must be the RecyclerView at the root of an inflated layout_recycle.
     */
    public static LayoutRecycleBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecycleBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (LayoutRecycleBinding)ViewDataBinding.bind(component, view, R.layout.layout_recycle);
    }
}
