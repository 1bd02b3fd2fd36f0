/*
 * Binds the six views of a two-tile row onto a HomeSmallAdapter.ViewHolder, and clears them again.
 * Each tile has a container, an image and a label. ButterKnife.bind in the holder's constructor
 * finds this class by its name and runs this constructor; unbind undoes the binding once.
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

public class HomeSmallAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSmallAdapter.ViewHolder target;

    @UiThread
    public HomeSmallAdapter$ViewHolder_ViewBinding(HomeSmallAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view is of another class. The
        // quoted field name appears in that error message.
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_rl1, "field 'rl1'", LinearLayout.class);
        target.pic1 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_iv_pic1, "field 'pic1'", ImageView.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_tv_name1, "field 'name1'", TextView.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_rl2, "field 'rl2'", LinearLayout.class);
        target.pic2 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_iv_pic2, "field 'pic2'", ImageView.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.home_smallbanner_tv_name2, "field 'name2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSmallAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call meets the null check above
        // and throws instead of running again.
        this.target = null;

        target.rl1 = null;
        target.pic1 = null;
        target.name1 = null;
        target.rl2 = null;
        target.pic2 = null;
        target.name2 = null;
    }
}
