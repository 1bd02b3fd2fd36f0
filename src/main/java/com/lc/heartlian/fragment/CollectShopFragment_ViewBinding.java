/*
 * Attaches CollectShopFragment's fields to the views under source, and routes taps on the four
 * sort headers to target.onClick. unbind clears those fields and listeners again, and it may run
 * only once per binding.
 */
package com.lc.heartlian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.BaseRecyclerView;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.CollectionBarBottomView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectShopFragment_ViewBinding implements Unbinder {
    private CollectShopFragment target;

    /**
     * The four clickable header views are kept so that unbind can remove their listeners after the
     * fragment's fields are cleared.
     */
    private View defaultView;
    private View reductionView;
    private View promotionView;
    private View stockView;

    @UiThread
    public CollectShopFragment_ViewBinding(final CollectShopFragment target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception that names the field and method when the id is
        // missing, and castView fails the same way on a wrong view type.
        view = Utils.findRequiredView(source, R.id.collect_shop_default, "field 'mCollectDefault' and method 'onClick'");
        target.mCollectDefault = Utils.castView(view, R.id.collect_shop_default, "field 'mCollectDefault'", TextView.class);
        defaultView = view;
        // The debouncing listener ignores rapid repeat taps, so one quick double tap calls onClick
        // only once; the same applies to each header.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_shop_promotionfirst, "field 'mCollectReduction' and method 'onClick'");
        target.mCollectReduction = Utils.castView(view, R.id.collect_shop_promotionfirst, "field 'mCollectReduction'", TextView.class);
        reductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_shop_coupon, "field 'mCollectPromotion' and method 'onClick'");
        target.mCollectPromotion = Utils.castView(view, R.id.collect_shop_coupon, "field 'mCollectPromotion'", TextView.class);
        promotionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_shop_stock, "field 'mCollectStock' and method 'onClick'");
        target.mCollectStock = Utils.castView(view, R.id.collect_shop_stock, "field 'mCollectStock'", LinearLayout.class);
        stockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are bound by id and type only, with no listeners, so unbind has
        // nothing to detach from them.
        target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.collect_shop_addcar, "field 'bezierAnim'", BezierAnim.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.addCar = Utils.findRequiredViewAsType(source, R.id.collect_shop_addcarimagview, "field 'addCar'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.collect_shop_add, "field 'add'", RelativeLayout.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.collect_shop_carnumber, "field 'number'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_shop_recycler_view, "field 'recyclerView'", BaseRecyclerView.class);
        target.collectAllBarView = Utils.findRequiredViewAsType(source, R.id.collect_shop_all_bar, "field 'collectAllBarView'", CollectionBarBottomView.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.collect_right_finish, "field 'finish'", LinearLayout.class);
        target.confirm  = Utils.findRequiredViewAsType(source, R.id.collect_shop_confirm, "field 'confirm'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.collect_shop_list, "field 'listView'", ListView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.collect_shop_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.collect_shop_right, "field 'rightView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CollectShopFragment target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCollectDefault = null;
        target.mCollectReduction = null;
        target.mCollectPromotion = null;
        target.mCollectStock = null;
        target.bezierAnim = null;
        target.smartRefreshLayout = null;
        target.addCar = null;
        target.add = null;
        target.number = null;
        target.recyclerView = null;
        target.collectAllBarView = null;
        target.finish = null;
        target.confirm = null;
        target.listView = null;
        target.drawerLayout = null;
        target.rightView = null;

        // Removing the listeners stops later taps from calling into a fragment whose fields are
        // now null.
        defaultView.setOnClickListener(null);
        defaultView = null;
        reductionView.setOnClickListener(null);
        reductionView = null;
        promotionView.setOnClickListener(null);
        promotionView = null;
        stockView.setOnClickListener(null);
        stockView = null;

    }
}
