/*
 * Fills ModifyBingPhoneActivity's two EditText fields and its AppGetVerification field from a root
 * view, and routes clicks on the get-code view to the activity's onClick. unbind reverses this: it
 * nulls the fields, removes the listener, and throws if it is called a second time.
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

public class ModifyBingPhoneActivity_ViewBinding implements Unbinder {
    private ModifyBingPhoneActivity target;

    private View getVerView;

    @UiThread
    public ModifyBingPhoneActivity_ViewBinding(ModifyBingPhoneActivity target) {
        // The decor view contains the content only after setContentView, so the activity must bind
        // after setting its layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyBingPhoneActivity_ViewBinding(final ModifyBingPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes this throw, and the quoted description names the
        // field in the error.
        target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
        target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
        target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
        // The clicked view is kept so that unbind can detach its listener later.
        getVerView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps sends a single
        // code request.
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
        ModifyBingPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail on the null check.
        this.target = null;

        target.mBindPhonePhone = null;
        target.mBindPhoneVer = null;
        target.mBindPhoneGetver = null;

        getVerView.setOnClickListener(null);
        getVerView = null;
    }
}
