/*
 * Connects ModifyBindPhoneNextActivity's three annotated fields to views found under a root view,
 * and sends clicks on the get-code view to the activity's onClick. The constructor fills the
 * fields and installs the listener. unbind clears both and may run only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBindPhoneNextActivity_ViewBinding implements Unbinder {
    private ModifyBindPhoneNextActivity target;

    private View getVerView;

    @UiThread
    public ModifyBindPhoneNextActivity_ViewBinding(ModifyBindPhoneNextActivity target) {
        // This form uses the window's decor view as the root, so it only finds the views after the
        // activity has called setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyBindPhoneNextActivity_ViewBinding(final ModifyBindPhoneNextActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
        target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
        target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
        // The view is kept so that unbind can remove the listener it is about to receive.
        getVerView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one burst of taps starts
        // a single code request.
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
        ModifyBindPhoneNextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the null check above and
        // throws IllegalStateException.
        this.target = null;

        target.mBindPhonePhone = null;
        target.mBindPhoneVer = null;
        target.mBindPhoneGetver = null;

        getVerView.setOnClickListener(null);
        getVerView = null;
    }
}
