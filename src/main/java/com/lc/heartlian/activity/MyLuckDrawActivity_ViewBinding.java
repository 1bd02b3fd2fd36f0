/*
 * Binds MyLuckDrawActivity's title, record list, refresh layout and tab bar to its fields, and
 * clears them in unbind(). Views are found under a given root, or under the window's decor view by
 * default. A missing or wrongly typed view makes the lookup throw. A second unbind() throws
 * IllegalStateException because the first one nulls target.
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
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLuckDrawActivity_ViewBinding implements Unbinder {
    private MyLuckDrawActivity target;

    @UiThread
    public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target, View source) {
        this.target = target;

        // Each description string names the field in the error that is raised when its id is
        // missing or the view has another type.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.luck_draw_record_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.luck_draw_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.luck_draw_tab, "field 'mTab'", OrderFiveTabBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLuckDrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.mTab = null;
    }
}
