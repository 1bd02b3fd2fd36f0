/*
 * Binds NewPersonDialog's views. It finds the required delete button, get button and banner image
 * under a root view and casts each into the dialog's fields. The two buttons are wired to the
 * dialog's onClick through debouncing listeners. Both button views are kept here so that unbind
 * can detach their listeners. unbind clears everything and throws if it is called again.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class NewPersonDialog_ViewBinding implements Unbinder {
    private NewPersonDialog target;

    private View viewNewPersonDelete;
    private View viewNewPersonGet;

    @UiThread
    public NewPersonDialog_ViewBinding(NewPersonDialog target) {
        // Uses the window's decor view as the root, so setContentView must already have run. The
        // dialog's own constructor calls ButterKnife.bind only after setting the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPersonDialog_ViewBinding(final NewPersonDialog target, View source) {
        this.target = target;

        View view;
        // Throws if new_person_delete is absent. The description names both the field and the
        // click method in the error.
        view = Utils.findRequiredView(source, R.id.new_person_delete, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(view, R.id.new_person_delete, "field 'mCancel'", ImageView.class);
        viewNewPersonDelete = view;
        // Debounced, so a rapid double tap on close cannot run the close request and dismiss
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_person_get, "field 'mGet' and method 'onClick'");
        // The "get" area must be a RelativeLayout, or castView throws.
        target.mGet = Utils.castView(view, R.id.new_person_get, "field 'mGet'", RelativeLayout.class);
        viewNewPersonGet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The banner only gets a field and no click listener, so it has no stored view for unbind
        // to detach.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPersonDialog target = this.target;
        // Guards against a second unbind, since target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCancel = null;
        target.mGet = null;
        target.iv = null;

        // Detaching the listeners releases the anonymous classes that capture the dialog before
        // the view references are dropped.
        viewNewPersonDelete.setOnClickListener(null);
        viewNewPersonDelete = null;
        viewNewPersonGet.setOnClickListener(null);
        viewNewPersonGet = null;
    }
}
