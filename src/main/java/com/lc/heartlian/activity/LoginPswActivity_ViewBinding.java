/*
 * Binds a LoginPswActivity to its layout. It finds the change-password and forgot-password rows
 * under a root view, stores them in the activity's fields, and routes clicks on both rows to the
 * activity's single onClick, which tells them apart by the view passed in. unbind reverses all of
 * this and can run only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

/**
 * 密码/验证码
 */

public class LoginPswActivity_ViewBinding implements Unbinder {
    private LoginPswActivity target;

    /**
     * Kept so that unbind can still detach the click listener after the activity's own field has
     * been cleared.
     */
    private View changePswView;
    private View forgetPswView;

    @UiThread
    public LoginPswActivity_ViewBinding(LoginPswActivity target) {
        // The window's decor view is the search root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is missing, so a layout
        // without this row fails at bind time.
        view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
        target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
        changePswView = view;
        // The debouncing listener drops a click that arrives right after another, so a double tap
        // calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
        target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
        forgetPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPswActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mChangePsw = null;
        target.mForgetPsw = null;

        changePswView.setOnClickListener(null);
        changePswView = null;
        forgetPswView.setOnClickListener(null);
        forgetPswView = null;
    }
}
