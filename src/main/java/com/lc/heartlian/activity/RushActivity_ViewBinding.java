/*
 * Connects RushActivity's annotated fields to views under a root view, with the window's decor
 * view as the default root. It routes clicks on the back view to target.onClick through a
 * debouncing listener. Required lookups fail at bind time when a view is missing or of the wrong
 * type. unbind clears the fields and the listener, and throws if called twice.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lc.heartlian.R;

public class RushActivity_ViewBinding implements Unbinder {
    private RushActivity target;

    private View viewRushFinish;

    @UiThread
    public RushActivity_ViewBinding(RushActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RushActivity_ViewBinding(final RushActivity target, View source) {
        this.target = target;

        // The description strings appear only in the error raised when a lookup fails.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.rush_tab, "field 'tabLayout'", TabLayout.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.rush_head, "field 'head'", ImageView.class);
        target.titleBg = Utils.findRequiredViewAsType(source, R.id.rush_title_bg, "field 'titleBg'", RelativeLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.rush_viewpager, "field 'viewpager'", ViewPager.class);
        // The back view is both a field and a click source, so it is found untyped and then cast
        // to LinearLayout.
        View view = Utils.findRequiredView(source, R.id.rush_finish, "field 'finish' and method 'onClick'");
        target.finish = Utils.castView(view, R.id.rush_finish, "field 'finish'", LinearLayout.class);
        viewRushFinish = view;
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
        RushActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null marks the bindings as cleared, which triggers the exception on a
        // second call.
        this.target = null;

        target.tabLayout = null;
        target.head = null;
        target.titleBg = null;
        target.viewpager = null;
        target.finish = null;

        // Detaching the listener drops its reference to the activity.
        viewRushFinish.setOnClickListener(null);
        viewRushFinish = null;
    }
}
