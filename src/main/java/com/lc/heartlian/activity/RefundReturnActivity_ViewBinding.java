/*
 * Binding for RefundReturnActivity. It looks up the title text, the list and the refresh layout in
 * a view tree and stores them in the activity's fields, then clears them again on unbind. Each
 * lookup is required and fails when the view is missing or is of another type, so the binding must
 * be built after the layout is set.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundReturnActivity_ViewBinding implements Unbinder {

    private RefundReturnActivity target;

    @UiThread
    public RefundReturnActivity_ViewBinding(RefundReturnActivity target) {
        // The one-argument form searches the window's decor view, so the whole activity layout is
        // the source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundReturnActivity_ViewBinding(RefundReturnActivity target, View source) {
        this.target = target;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.after_sele_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.after_sele_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundReturnActivity target = this.target;
        // Unbind works only once: a second call throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
    }
}
