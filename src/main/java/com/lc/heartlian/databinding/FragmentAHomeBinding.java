/*
 * Holds typed references to the views of the fragment_a_home layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each factory
 * without a component argument fetches the default binding component from DataBindingUtil. It then
 * forwards to the overload that takes one, which casts what ViewDataBinding returns to this type.
 * The constructor receives every view already looked up and only stores it, so the concrete
 * subclass decides which view lands in which field.
 */
package com.lc.heartlian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.heartlian.R;

/**
 * Abstract: the factories return whatever concrete binding ViewDataBinding produces for the
 * layout, and FragmentAHomeBindingImpl in this document performs the view lookup.
 */
public abstract class FragmentAHomeBinding extends ViewDataBinding {

    /**
     * The card, list and text fields are final and set once in the constructor, so a rebind never
     * swaps them. Callers keep configuring the same view objects for the binding's whole life.
     */
    @androidx.annotation.NonNull
    public final CardView cvFive;

    @androidx.annotation.NonNull
    public final CardView cvFour;

    @androidx.annotation.NonNull
    public final CardView cvOne;

    @androidx.annotation.NonNull
    public final CardView cvThree;

    @androidx.annotation.NonNull
    public final CardView cvTwo;

    @androidx.annotation.NonNull
    public final EditText etSearch;

    @androidx.annotation.NonNull
    public final ImageView ivImg;

    /**
     * The four lists are exposed bare, so adapters and layout managers must be set by the caller
     * after inflation.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvJxmy;

    @androidx.annotation.NonNull
    public final RecyclerView rvMonitor;

    @androidx.annotation.NonNull
    public final RecyclerView rvShop;

    @androidx.annotation.NonNull
    public final RecyclerView rvZjzb;

    @androidx.annotation.NonNull
    public final TextView tvJxmy;

    @androidx.annotation.NonNull
    public final TextView tvJxmyMore;

    @androidx.annotation.NonNull
    public final TextView tvMenuFour;

    @androidx.annotation.NonNull
    public final TextView tvMenuOne;

    @androidx.annotation.NonNull
    public final TextView tvMenuThree;

    @androidx.annotation.NonNull
    public final TextView tvMenuTwo;

    @androidx.annotation.NonNull
    public final TextView tvMonitor;

    @androidx.annotation.NonNull
    public final TextView tvMonitorMore;

    @androidx.annotation.NonNull
    public final TextView tvProvince;

    @androidx.annotation.NonNull
    public final TextView tvSearch;

    @androidx.annotation.NonNull
    public final TextView tvShop;

    @androidx.annotation.NonNull
    public final TextView tvShopMore;

    @androidx.annotation.NonNull
    public final TextView tvZjzb;

    @androidx.annotation.NonNull
    public final TextView tvZjzbMore;

    /**
     * Several parameters share a type, such as the five CardViews, so the compiler cannot catch a
     * swapped argument. A subclass passing them out of this order would put the wrong view in a
     * field without any error.
     */
    protected FragmentAHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvFive, CardView cvFour, CardView cvOne, CardView cvThree, CardView cvTwo,
        EditText etSearch, ImageView ivImg, RecyclerView rvJxmy, RecyclerView rvMonitor,
        RecyclerView rvShop, RecyclerView rvZjzb, TextView tvJxmy, TextView tvJxmyMore,
        TextView tvMenuFour, TextView tvMenuOne, TextView tvMenuThree, TextView tvMenuTwo,
        TextView tvMonitor, TextView tvMonitorMore, TextView tvProvince, TextView tvSearch,
        TextView tvShop, TextView tvShopMore, TextView tvZjzb, TextView tvZjzbMore) {
        // _localFieldCount sizes the base class's tracking of observed fields.
        // FragmentAHomeBindingImpl passes 0 because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvFive = cvFive;
        this.cvFour = cvFour;
        this.cvOne = cvOne;
        this.cvThree = cvThree;
        this.cvTwo = cvTwo;
        this.etSearch = etSearch;
        this.ivImg = ivImg;
        this.rvJxmy = rvJxmy;
        this.rvMonitor = rvMonitor;
        this.rvShop = rvShop;
        this.rvZjzb = rvZjzb;
        this.tvJxmy = tvJxmy;
        this.tvJxmyMore = tvJxmyMore;
        this.tvMenuFour = tvMenuFour;
        this.tvMenuOne = tvMenuOne;
        this.tvMenuThree = tvMenuThree;
        this.tvMenuTwo = tvMenuTwo;
        this.tvMonitor = tvMonitor;
        this.tvMonitorMore = tvMonitorMore;
        this.tvProvince = tvProvince;
        this.tvSearch = tvSearch;
        this.tvShop = tvShop;
        this.tvShopMore = tvShopMore;
        this.tvZjzb = tvZjzb;
        this.tvZjzbMore = tvZjzbMore;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With a null root,
     * LayoutInflater cannot apply the XML root's layout params.
     */
    @androidx.annotation.NonNull
    public static FragmentAHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, through the overload below that takes a component.
     */
    @androidx.annotation.NonNull
    public static FragmentAHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast holds only if the library maps R.layout.fragment_a_home to a subclass of this
        // type.
        return (FragmentAHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_a_home, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (FragmentAHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_a_home, null, false, component);
    }

    /**
     * For a view inflated elsewhere, for example by a fragment. The view must be the root of
     * fragment_a_home.
     */
    public static FragmentAHomeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAHomeBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (FragmentAHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_a_home);
    }
}
