/*
 * Exposes the views of fragment_ecg_add_zs and the nested binding of its included title layout.
 * The static factories inflate that layout or attach to an existing view, and the overloads
 * without a component use DataBindingUtil's default one. The constructor stores the nested binding
 * and the views that the subclass has already looked up. Callers fill the three lists and read
 * etOther through these fields.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;

public abstract class FragmentEcgAddZsBinding extends ViewDataBinding {

    /**
     * A binding of its own rather than a plain view, so callers reach the title's views through
     * titleLayout's fields. Its rebinds are driven by the subclass.
     */
    @androidx.annotation.NonNull
    public final TitleLayoutBinding titleLayout;

    @androidx.annotation.NonNull
    public final EditText etOther;

    @androidx.annotation.NonNull
    public final RecyclerView rvRecycleOne;

    @androidx.annotation.NonNull
    public final RecyclerView rvRecycleThree;

    @androidx.annotation.NonNull
    public final RecyclerView rvRecycleTwo;

    @androidx.annotation.NonNull
    public final TextView tvFive;

    @androidx.annotation.NonNull
    public final TextView tvFour;

    @androidx.annotation.NonNull
    public final TextView tvOne;

    @androidx.annotation.NonNull
    public final TextView tvThree;

    @androidx.annotation.NonNull
    public final TextView tvTwo;

    /**
     * Four TextViews and three RecyclerViews share types, so the compiler cannot catch a swapped
     * argument. FragmentEcgAddZsBindingImpl must pass them in exactly this order.
     */
    protected FragmentEcgAddZsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleLayoutBinding titleLayout, EditText etOther, RecyclerView rvRecycleOne,
        RecyclerView rvRecycleThree, RecyclerView rvRecycleTwo, TextView tvFive, TextView tvFour,
        TextView tvOne, TextView tvThree, TextView tvTwo) {
        // The subclass passes 1 here, the one observed field being titleLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.etOther = etOther;
        this.rvRecycleOne = rvRecycleOne;
        this.rvRecycleThree = rvRecycleThree;
        this.rvRecycleTwo = rvRecycleTwo;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    /**
     * Inflates into root when attachToRoot is true, using the default component.
     */
    @androidx.annotation.NonNull
    public static FragmentEcgAddZsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentEcgAddZsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentEcgAddZsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast holds only if R.layout.fragment_ecg_add_zs maps to a subclass of this type.
        return (FragmentEcgAddZsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ecg_add_zs, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentEcgAddZsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (FragmentEcgAddZsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ecg_add_zs, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_ecg_add_zs.
     */
    public static FragmentEcgAddZsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEcgAddZsBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (FragmentEcgAddZsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ecg_add_zs);
    }
}
