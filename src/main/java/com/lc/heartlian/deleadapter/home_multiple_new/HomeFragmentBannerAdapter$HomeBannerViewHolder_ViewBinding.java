/*
 * Links the banner holder's two view fields to the views with matching ids in the item layout, and
 * later clears them; each binding can be released only once.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.youth.banner.Banner;

public class HomeFragmentBannerAdapter$HomeBannerViewHolder_ViewBinding implements Unbinder {
    private HomeFragmentBannerAdapter.HomeBannerViewHolder target;

    @UiThread
    public HomeFragmentBannerAdapter$HomeBannerViewHolder_ViewBinding(HomeFragmentBannerAdapter.HomeBannerViewHolder target,
                                                                      View source) {
        this.target = target;

        // Fails with an exception if the id is missing from source or the view has a different
        // type; the quoted field name goes into that message.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragmentBannerAdapter.HomeBannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so a second unbind hits the null check
        // and throws.
        this.target = null;

        target.banner = null;
        target.llDot = null;
    }
}
