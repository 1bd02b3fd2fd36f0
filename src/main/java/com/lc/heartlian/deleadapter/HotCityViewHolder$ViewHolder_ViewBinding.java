/*
 * Binds the city label of a hot-city cell onto a HotCityViewHolder.ViewHolder, and clears it on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HotCityViewHolder$ViewHolder_ViewBinding implements Unbinder {
    private HotCityViewHolder.ViewHolder target;

    @UiThread
    public HotCityViewHolder$ViewHolder_ViewBinding(HotCityViewHolder.ViewHolder target, View source) {
        this.target = target;

        // Throws if the cell layout lacks this id or the view is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.hot_city_title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotCityViewHolder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.title = null;
    }
}
