/*
 * Shows a shop's home page as a stack of section adapters built from paged server data.
 * onActivityCreated registers with the EventBus, sets up the RecyclerView and sends the first
 * request for the shop id held by NewShopActivity. After that, a RefreshStateEvent with state 0
 * requests the next page. The shared callback rebuilds every section when its page argument is 0
 * and otherwise adds goods to the goods section. It also toggles load-more on the refresh layout
 * taken from the last event. onDestroy unregisters from the bus.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.conn.ShopHomeIndexPost;
import com.lc.heartlian.deleadapter.ShopBannerView;
import com.lc.heartlian.deleadapter.ShopCouponView;
import com.lc.heartlian.deleadapter.ShopHomeGlideImageView;
import com.lc.heartlian.deleadapter.ShopLongImageView;
import com.lc.heartlian.deleadapter.ShopOneImageView;
import com.lc.heartlian.entity.ShopHomeInfo;
import com.lc.heartlian.eventbus.RefreshStateEvent;
import com.lc.heartlian.recycler.item.RecommendGoodsItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopHomeFragment extends FragmentItem {


    @BindView(R.id.new_shop_home_rec)
    RecyclerView recyclerView;

    private LinearLayoutManager linearLayoutManager;
    private RecyclerView.RecycledViewPool recycledViewPool;

    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private SmartRefreshLayout refreshLayout;
    private ShopHomeGlideImageView glideImageView;
    /**
     * Only state 0 events are handled here; the event's refresh layout is kept so the callback can
     * toggle load-more and stop the spinners. Incrementing page before execute asks for the next
     * page.
     */
    @Subscribe
    public void onRefreshStateEvent(RefreshStateEvent event) {
        if (event.state == 0){
            refreshLayout = event.refreshLayout;
            indexPost.page++;
            indexPost.execute(false,1);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.new_shop_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // The DelegateAdapter is built on virtualLayoutManager, while the RecyclerView itself lays
        // out with linearLayoutManager.
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // Up to 10 scrapped views of view type 0 are kept for reuse.
        recycledViewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // store_id is copied from NewShopActivity's static field at this moment, so it must
        // already be set when the activity is created.
        indexPost.store_id = NewShopActivity.storeId;
        indexPost.execute();
    }

    /**
     * Built at field initialisation, so it exists before onActivityCreated and before any event;
     * its page counter persists across loads.
     */
    private ShopHomeIndexPost indexPost = new ShopHomeIndexPost(new HttpCallback<ShopHomeInfo>() {
        @Override
        public void onSuccess(String toast, int page, ShopHomeInfo info) throws Exception {
            if (info.code == 0){
                if (refreshLayout!=null){
                    // Load-more stays on while total exceeds the records covered so far: total 45,
                    // current_page 2, per_page 20 gives 45 > 40, enabled; at current_page 3, 45 >
                    // 60 turns it off.
                    refreshLayout.setEnableLoadMore((info.total>info.current_page*info.per_page));
                }
                // Page 0 clears and rebuilds the sections in fixed order: banner only with a
                // non-empty file, coupon only when present and the coupon switch is "1", the
                // single image always, then long images and goods only when their lists are
                // non-empty.
                if (page == 0){
                    delegateAdapter.clear();
                    RecommendGoodsItem shopBannerItem = info.shopBannerItem;
                    if (shopBannerItem!=null&&!TextUtils.isEmpty(shopBannerItem.recomme_file)){
                        delegateAdapter.addAdapter(new ShopBannerView(getActivity(),info.shopBannerItem));
                    }
                    if (info.shopCouponItem!=null&&BaseApplication.switchData.is_coupon.equals("1")){
                        delegateAdapter.addAdapter(new ShopCouponView(getActivity(),info.shopCouponItem));
                    }
                    delegateAdapter.addAdapter(new ShopOneImageView(getActivity()));
                    if (info.shopLongImageItem.size()>0){
                        delegateAdapter.addAdapter(new ShopLongImageView(getActivity(),info.shopLongImageItem));
                    }
                    if (info.list.size()>0){
                        // Kept in a field so later pages can extend this section instead of adding
                        // a new one.
                        glideImageView = new ShopHomeGlideImageView(getActivity(),info.list);
                        delegateAdapter.addAdapter(glideImageView);
                    }

                }else{
                    // Later pages grow the goods section built on page 0, or add it when page 0
                    // had no goods.
                    if (glideImageView == null){
                        glideImageView = new ShopHomeGlideImageView(getActivity(),info.list);
                        delegateAdapter.addAdapter(glideImageView);
                    }else{
                        glideImageView.items.addAll(info.list);
                        glideImageView.notifyDataSetChanged();
                    }
                }
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String msg, int page) throws Exception {
            // refreshLayout stays null until the first RefreshStateEvent, so the initial load has
            // no spinner to finish.
            if (refreshLayout!=null){
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    });


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
