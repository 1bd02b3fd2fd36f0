/*
 * Binds CutRuleDialog's close icon by id and forwards its taps through a debouncing listener to
 * the dialog's no-argument onClick. unbind removes that listener and clears the field.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CutRuleDialog_ViewBinding implements Unbinder {
    private CutRuleDialog target;

    private View deleteView;

    @UiThread
    public CutRuleDialog_ViewBinding(CutRuleDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CutRuleDialog_ViewBinding(final CutRuleDialog target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming mKjgzDelete and onClick if the layout lacks kjgz_delete
        // or that view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.kjgz_delete, "field 'mKjgzDelete' and method 'onClick'");
        target.mKjgzDelete = Utils.castView(view, R.id.kjgz_delete, "field 'mKjgzDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CutRuleDialog target = this.target;
        // Throws on a second unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKjgzDelete = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
