/*
 * Links the holder's allGood field to the row's shop_clasfy_one_rl layout, and clears that link on
 * unbind. ButterKnife.bind in ShopAllGoodView.ViewHolder finds this class by the holder's binary
 * name plus _ViewBinding, so the class name has to match.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopAllGoodView$ViewHolder_ViewBinding implements Unbinder {

    private ShopAllGoodView.ViewHolder target;

    @UiThread
    public ShopAllGoodView$ViewHolder_ViewBinding(ShopAllGoodView.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Throws if the row has no view with this id or the view is not a RelativeLayout; the
        // quoted field name goes into that error.
        viewHolder.allGood = Utils.findRequiredViewAsType(view, R.id.shop_clasfy_one_rl, "field 'allGood'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopAllGoodView.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Clearing target first means a second unbind reaches the throw below.
            this.target = null;
            viewHolder.allGood = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
