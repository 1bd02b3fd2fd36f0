/*
 * The view is inflated without being attached to the container, because the FragmentManager
 * attaches it. ButterKnife then binds the subclass's annotated fields against this fragment.
 */
package com.fenrilio.helper.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId() and binds the subclass's ButterKnife fields and clicks to it.
 */
public abstract class FragmentItem extends Fragment {
    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
