/*
 * Butter Knife binding for a grid column holder with a top and a bottom entry, each made of an
 * image, a title and a clickable container. The constructor finds all six views by id in the
 * inflated column and assigns them; unbind nulls them and throws on a second call.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeSingleClothingTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSingleClothingTabGridAdapter.ViewHolder target;

    @UiThread
    public HomeSingleClothingTabGridAdapter$ViewHolder_ViewBinding(HomeSingleClothingTabGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the field name when the id is missing from the source view.
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
        target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
        target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSingleClothingTabGridAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeat unbind fail at the check above.
        this.target = null;

        target.iv_top = null;
        target.tv_top = null;
        target.iv_bottom = null;
        target.tv_bottom = null;
        target.ll_top = null;
        target.ll_bottom = null;
    }
}
