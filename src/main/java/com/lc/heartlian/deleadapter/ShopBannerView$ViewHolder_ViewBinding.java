/*
 * Links the holder's bannner field to the row's shop_imageitem_iv ImageView, and clears that link
 * on unbind. ButterKnife.bind in ShopBannerView.ViewHolder finds this class by the holder's binary
 * name plus _ViewBinding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopBannerView$ViewHolder_ViewBinding implements Unbinder {

    private ShopBannerView.ViewHolder target;

    @UiThread
    public ShopBannerView$ViewHolder_ViewBinding(ShopBannerView.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Throws if the row has no view with this id or the view is not an ImageView; the quoted
        // name goes into the error.
        viewHolder.bannner = Utils.findRequiredViewAsType(view, R.id.shop_imageitem_iv, "field 'bannner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopBannerView.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Nulling target before the field makes a repeated unbind reach the throw below.
            this.target = null;
            viewHolder.bannner = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
