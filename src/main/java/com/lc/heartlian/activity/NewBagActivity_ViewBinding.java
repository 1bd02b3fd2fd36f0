/*
 * Binds NewBagActivity's four view fields and sends clicks on new_big_gz and new_big_yjlq to the
 * activity's onClick. Each clickable view is also kept in a field of its own, so unbind can still
 * detach its listener after it has nulled the activity's fields. The one-argument constructor uses
 * the window's decor view as the root, and unbind works once only.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class NewBagActivity_ViewBinding implements Unbinder {
    private NewBagActivity target;

    /**
     * These keep the clickable views reachable after unbind has nulled gz and yjlq on the
     * activity.
     */
    private View gzView;
    private View yjlqView;

    @UiThread
    public NewBagActivity_ViewBinding(NewBagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewBagActivity_ViewBinding(final NewBagActivity target, View source) {
        this.target = target;

        target.money = Utils.findRequiredViewAsType(source, R.id.new_big_money, "field 'money'", TextView.class);
        // A single lookup serves both the field and the click handler, and the description names
        // both in the error if the view is missing.
        View view = Utils.findRequiredView(source, R.id.new_big_gz, "field 'gz' and method 'onClick'");
        target.gz = Utils.castView(view, R.id.new_big_gz, "field 'gz'", TextView.class);
        gzView = view;
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.new_big_yjlq, "field 'yjlq' and method 'onClick'");
        target.yjlq = Utils.castView(view, R.id.new_big_yjlq, "field 'yjlq'", TextView.class);
        yjlqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mAddressRec = Utils.findRequiredViewAsType(source, R.id.new_big_rec, "field 'mAddressRec'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewBagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.money = null;
        target.gz = null;
        target.yjlq = null;
        target.mAddressRec = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        gzView.setOnClickListener(null);
        gzView = null;
        yjlqView.setOnClickListener(null);
        yjlqView = null;
    }
}
