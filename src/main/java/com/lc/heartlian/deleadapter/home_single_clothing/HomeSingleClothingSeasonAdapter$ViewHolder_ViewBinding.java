/*
 * Butter Knife binding for the season grid's view holder: the constructor finds the rounded image
 * and text views by id in the inflated cell and stores them on the holder, and unbind sets them
 * back to null.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSingleClothingSeasonAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSingleClothingSeasonAdapter.ViewHolder target;

    @UiThread
    public HomeSingleClothingSeasonAdapter$ViewHolder_ViewBinding(HomeSingleClothingSeasonAdapter.ViewHolder target, View source) {
        this.target = target;

        target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSingleClothingSeasonAdapter.ViewHolder target = this.target;
        // Because target is cleared before the fields, a second unbind stops at this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.riv = null;
        target.tv = null;
    }
}
