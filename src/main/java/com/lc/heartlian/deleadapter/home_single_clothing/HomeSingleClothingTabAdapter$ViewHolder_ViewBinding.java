/*
 * Butter Knife binding for the tab row holder: it finds the horizontal list, the indicator view
 * and the bar frame by id and assigns them to the holder, and unbind nulls them again, throwing if
 * it is called twice.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeSingleClothingTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSingleClothingTabAdapter.ViewHolder target;

    @UiThread
    public HomeSingleClothingTabAdapter$ViewHolder_ViewBinding(HomeSingleClothingTabAdapter.ViewHolder target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The indicator comes from the main_line id and is held as a plain View; callers only move
        // and recolour it.
        target.vIndicator = Utils.findRequiredView(source, R.id.main_line, "field 'vIndicator'");
        target.fl_bar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'fl_bar'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSingleClothingTabAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.vIndicator = null;
        target.fl_bar = null;
    }
}
