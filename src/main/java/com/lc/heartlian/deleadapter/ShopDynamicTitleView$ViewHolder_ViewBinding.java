/*
 * Connects a ShopDynamicTitleView.ViewHolder to its views by their findshop ids: the logo image,
 * the shop name, the go-to-shop text, the preview container and three preview images.
 * findRequiredViewAsType throws if any id is missing or names a view of another type, so the
 * layout and these lookups must stay in step. unbind nulls all seven fields and may run only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopDynamicTitleView$ViewHolder_ViewBinding implements Unbinder {
  private ShopDynamicTitleView.ViewHolder holder;

  @UiThread
  public ShopDynamicTitleView$ViewHolder_ViewBinding(ShopDynamicTitleView.ViewHolder holder,
      View view) {
    this.holder = holder;

    holder.logo = Utils.findRequiredViewAsType(view, R.id.findshop_iv_pic, "field 'logo'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(view, R.id.findshop_tv_name, "field 'name'", TextView.class);
    holder.goshop = Utils.findRequiredViewAsType(view, R.id.findshop_tv_goshop, "field 'goshop'", TextView.class);
    // shoppic is the RelativeLayout whose visibility the adapter toggles. The three ImageViews
    // that follow are the individual previews.
    holder.shoppic = Utils.findRequiredViewAsType(view, R.id.findshop_iv_shoppic, "field 'shoppic'", RelativeLayout.class);
    holder.shoppic1 = Utils.findRequiredViewAsType(view, R.id.findshop_iv_shoppic1, "field 'shoppic1'", ImageView.class);
    holder.shoppic2 = Utils.findRequiredViewAsType(view, R.id.findshop_iv_shoppic2, "field 'shoppic2'", ImageView.class);
    holder.shoppic3 = Utils.findRequiredViewAsType(view, R.id.findshop_iv_shoppic3, "field 'shoppic3'", ImageView.class);
    
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDynamicTitleView.ViewHolder holder = this.holder;
    // A second unbind finds holder null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.logo = null;
    holder.name = null;
    holder.goshop = null;
    holder.shoppic = null;
    holder.shoppic1 = null;
    holder.shoppic2 = null;
    holder.shoppic3 = null;

  }
}
