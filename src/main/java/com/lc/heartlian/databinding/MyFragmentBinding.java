/*
 * Declares the abstract binding for the fragment_my_new layout: eight view references, a bindable
 * click listener, and the static inflate and bind entry points. Subclasses store the listener
 * through setLis into mListener, and getListener reads it back. The inflate and bind overloads all
 * reach the library with that layout id, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.lc.heartlian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;

public abstract class MyFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Marked bindable so observers can be told when it changes; subclasses write it in setLis, as
     * this class has no setter for it.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final com.ixrivan.mylibrary.customview.centertext.TextViewImgStart tvAction;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.view.View viewBackground;

    /**
     * Each of the eight views is assigned once here and never changes, matching its final field.
     */
    protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , com.ixrivan.mylibrary.customview.centertext.TextViewImgStart tvAction
        , android.widget.TextView tvCount
        , android.widget.TextView tvLabel
        , android.view.View viewDivider
        , android.view.View viewBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
        this.viewDivider = viewDivider;
        this.viewBackground = viewBackground;
    }
    /**
     * Each implementation decides whether a new listener sets dirty bits and requests a rebind;
     * the getter for the same value is getListener.
     */
    public abstract void setLis(@Nullable android.view.View.OnClickListener lis);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        // Null until a listener has been stored.
        return mListener;
    }

    @NonNull
    public static com.lc.heartlian.databinding.MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.lc.heartlian.databinding.MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates without a parent and without attaching; the caller must add the root view
        // itself.
        return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.fragment_my_new, null, false, component);
    }
    @NonNull
    public static com.lc.heartlian.databinding.MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.lc.heartlian.databinding.MyFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root may be null; with attachToRoot true the inflated layout is added to root.
        return androidx.databinding.ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.fragment_my_new, root, attachToRoot, component);
    }
    public static com.lc.heartlian.databinding.MyFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.lc.heartlian.databinding.MyFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view belongs to fragment_my_new.
        return (MyFragmentBinding)bind(component, view, R.layout.fragment_my_new);
    }
}
