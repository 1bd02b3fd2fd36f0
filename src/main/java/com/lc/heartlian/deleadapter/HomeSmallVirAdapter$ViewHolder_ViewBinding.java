/*
 * Binds the container, image and label of a single-tile row onto a HomeSmallVirAdapter.ViewHolder,
 * and clears them on unbind. The holder's ButterKnife.bind call finds this class by its name.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeSmallVirAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSmallVirAdapter.ViewHolder target;

    @UiThread
    public HomeSmallVirAdapter$ViewHolder_ViewBinding(HomeSmallVirAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if an id is missing from the layout or the view is of another class. The quoted
        // name is used in that message.
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.home_virbanner_rl1, "field 'rl1'", LinearLayout.class);
        target.pic1 = Utils.findRequiredViewAsType(source, R.id.home_virbanner_iv_pic1, "field 'pic1'", ImageView.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.home_virbanner_tv_name1, "field 'name1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSmallVirAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw at the check above.
        this.target = null;

        target.rl1 = null;
        target.pic1 = null;
        target.name1 = null;
    }
}
