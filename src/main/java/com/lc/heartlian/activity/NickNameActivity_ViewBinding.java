/*
 * Connects NickNameActivity's layout to its fields. The constructor looks up the name field, clear
 * icon and save button under the source view, assigns them to the activity, and routes both taps
 * to the activity's onClick. unbind undoes this and may run only once per binding.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

/**
 * 重设昵称
 */
public class NickNameActivity_ViewBinding implements Unbinder {

    private NickNameActivity target;

    private View clearView;
    /**
     * clearView and savaView are kept only so unbind can detach their listeners. The name field
     * has no listener and needs no reference.
     */
    private View savaView;


    @UiThread
    public NickNameActivity_ViewBinding(NickNameActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
        this.target = target;

        target.mEditNicknameName = Utils.findRequiredViewAsType(source, R.id.edit_nickname_name, "field 'mEditNicknameName'", EditText.class);
        // Fails with the given description if the id is absent from the layout, rather than
        // leaving a null field.
        View view = Utils.findRequiredView(source, R.id.edit_nickname_clear, "field 'mEditNicknameClear' and method 'onClick'");
        target.mEditNicknameClear = Utils.castView(view, R.id.edit_nickname_clear, "field 'mEditNicknameClear'", ImageView.class);
        clearView = view;
        // The debouncing listener ignores taps that arrive before it re-enables, which limits
        // duplicate calls to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.edit_nickname_save, "field 'mEditNicknameSave' and method 'onClick'");
        target.mEditNicknameSave = Utils.castView(view, R.id.edit_nickname_save, "field 'mEditNicknameSave'", TextView.class);
        savaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NickNameActivity target = this.target;
        // A second call finds target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mEditNicknameName = null;
            target.mEditNicknameClear = null;
            target.mEditNicknameSave = null;

            clearView.setOnClickListener(null);
            clearView = null;

            savaView.setOnClickListener(null);
            savaView = null;
        }
    }
}
