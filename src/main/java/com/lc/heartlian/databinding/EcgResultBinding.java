/*
 * Declares the abstract binding for the activity_ecg_result layout and exposes its included title
 * binding and card view to callers. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind with that layout id, and the library chooses the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.lc.heartlian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.R;

public abstract class EcgResultBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.lc.heartlian.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cvOne;

    /**
     * The local field count is passed through to ViewDataBinding, which sizes its table of
     * observed fields from it.
     */
    protected EcgResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lc.heartlian.databinding.TitleLayoutBinding titleLayout
        , androidx.cardview.widget.CardView cvOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.cvOne = cvOne;
    }
    @NonNull
    public static com.lc.heartlian.databinding.EcgResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.lc.heartlian.databinding.EcgResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent and attachToRoot false: the returned root view is not attached to anything.
        return ViewDataBinding.<EcgResultBinding>inflateInternal(inflater, R.layout.activity_ecg_result, null, false, component);
    }
    @NonNull
    public static com.lc.heartlian.databinding.EcgResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.lc.heartlian.databinding.EcgResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root may be null; when attachToRoot is true the inflated layout is added to root,
        // otherwise root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<EcgResultBinding>inflateInternal(inflater, R.layout.activity_ecg_result, root, attachToRoot, component);
    }
    public static com.lc.heartlian.databinding.EcgResultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.lc.heartlian.databinding.EcgResultBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from activity_ecg_result.
        return (EcgResultBinding)bind(component, view, R.layout.activity_ecg_result);
    }
}
