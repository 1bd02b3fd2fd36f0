/*
 * Binds the nested grid view of the hot-city row onto a HotCityView.ViewHolder, and clears it
 * again on unbind. The holder's ButterKnife.bind call finds this class by its name.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class HotCityView$ViewHolder_ViewBinding implements Unbinder {
    private HotCityView.ViewHolder target;

    @UiThread
    public HotCityView$ViewHolder_ViewBinding(HotCityView.ViewHolder target, View source) {
        this.target = target;

        // Throws if the layout has no such id or the view is not a MyRecyclerview.
        target.grid = Utils.findRequiredViewAsType(source, R.id.hot_city_grid, "field 'grid'", MyRecyclerview.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotCityView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.grid = null;
    }
}
