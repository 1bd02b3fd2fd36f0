/*
 * Finds MyCollectActivity's goods and shops tab layouts under a root view and assigns them to its
 * fields. No listeners are set here, because the activity attaches its own. unbind nulls both
 * fields and throws if it is called again.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity target;

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        // The decor-view root holds the layout only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        this.target = target;

        target.good = Utils.findRequiredViewAsType(source, R.id.my_collect_good, "field 'good'", LinearLayout.class);
        target.shop = Utils.findRequiredViewAsType(source, R.id.my_collect_shop, "field 'shop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.good = null;
        target.shop = null;
    }
}
