/*
 * Links the holder's all field to the row's shop_clasfy_one_rl layout, and clears that link on
 * unbind. ButterKnife.bind in ShopClassfySingleView.ViewHolder finds this class by the holder's
 * binary name plus _ViewBinding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopClassfySingleView$ViewHolder_ViewBinding implements Unbinder {

    private ShopClassfySingleView.ViewHolder target;

    @UiThread
    public ShopClassfySingleView$ViewHolder_ViewBinding(ShopClassfySingleView.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Throws if the row has no view with this id or the view is not a RelativeLayout; the
        // quoted field name goes into the error.
        viewHolder.all = Utils.findRequiredViewAsType(view, R.id.shop_clasfy_one_rl, "field 'all'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopClassfySingleView.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Nulling target before the field makes a repeated unbind reach the throw below.
            this.target = null;
            viewHolder.all = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
