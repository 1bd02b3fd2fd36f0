/*
 * Links the holder's title1 and title2 fields to the classfy_child1 and classfy_child2 TextViews,
 * and clears both on unbind. ButterKnife.bind in ShopClassfyTwoView.ViewHolder finds this class by
 * the holder's binary name plus _ViewBinding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopClassfyTwoView$ViewHolder_ViewBinding implements Unbinder {

    private ShopClassfyTwoView.ViewHolder target;

    @UiThread
    public ShopClassfyTwoView$ViewHolder_ViewBinding(ShopClassfyTwoView.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws if its view is missing or is not a TextView. Because title1 is looked
        // up first, a missing classfy_child1 stops binding before title2.
        viewHolder.title1 = Utils.findRequiredViewAsType(view, R.id.classfy_child1, "field 'title1'", TextView.class);
        viewHolder.title2 = Utils.findRequiredViewAsType(view, R.id.classfy_child2, "field 'title2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopClassfyTwoView.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Clearing target first makes a second unbind reach the IllegalStateException.
            this.target = null;
            viewHolder.title1 = null;
            viewHolder.title2 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
