/*
 * Shows a paged list of coupon entries inside a SmartRefreshLayout, turning each entry into its
 * own vlayout sub-adapter. couponRequest's callback stores the response in info, toggles load-more
 * from the page counts and passes the entries to loadCoupons. loadCoupons clears the
 * DelegateAdapter for page 0 and appends otherwise. Pull-to-refresh, load-more and a Refresh event
 * of type 1 all drive the same request object by setting its page and executing it.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.CouponCenterExchangePost;
import com.lc.heartlian.deleadapter.CouponFiveView;
import com.lc.heartlian.deleadapter.CouponSixView;
import com.lc.heartlian.entity.Refresh;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.recycler.item.CouponCardItem;
import com.lc.heartlian.recycler.item.CouponHolderItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GetCouponChangeFragment extends FragmentItem {

    @BindView(R.id.change_classily_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.change_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    final List<DelegateAdapter.Adapter> items = new LinkedList<>();


    public DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool recycledViewPool;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);

        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 10);


        adapter = new DelegateAdapter(layoutManager);


        recyclerView.setAdapter(adapter);

        items.clear();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                couponRequest.page = 1;
                couponRequest.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Follows the same has-more rule as the order list. With total 12, current_page 1
                // and per_page 10, 12 > 10, so page 2 is requested. Before any successful
                // response, info is null and the indicators are simply closed.
                if (info != null && info.total > info.current_page * info.per_page) {
                    couponRequest.page = info.current_page + 1;
                    couponRequest.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The first load runs with the request object's default page and parameters.
        couponRequest.execute();
    }
    /**
     * Holds the latest successful response, which onLoadMore reads for its paging numbers.
     */
    public CouponCenterExchangePost.Info info;

    /**
     * Adds one sub-adapter per list entry, chosen by exact runtime class. CouponHolderItem becomes
     * CouponFiveView and CouponCardItem becomes CouponSixView. Entries of any other class,
     * including subclasses of these two, add nothing. Only page 0 clears the existing sub-adapters
     * first, so later pages extend the list.
     */
    private void loadCoupons(CouponCenterExchangePost.Info info, int page) {
        if (page == 0) {

            adapter.clear();
        }
        int size = info.list.size();
        for (int i = 0; i < size; i++) {
            if (info.list.get(i).getClass().equals(CouponHolderItem.class)) {
                adapter.addAdapter(new CouponFiveView(getActivity(), (CouponHolderItem) info.list.get(i)));
            } else if (info.list.get(i).getClass().equals(CouponCardItem.class)) {
                adapter.addAdapter(new CouponSixView(getActivity(), (CouponCardItem) info.list.get(i)));
            }
            adapter.addAdapters(items);
        }
        // Sends one full notify after all sub-adapters have been added.
        adapter.notifyDataSetChanged();
    }

    private CouponCenterExchangePost couponRequest = new CouponCenterExchangePost(new HttpCallback<CouponCenterExchangePost.Info>() {
        @Override
        public void onEnd(String err, int errCode) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String s, int page, CouponCenterExchangePost.Info result) throws Exception {
            // A response with a non-zero code changes nothing, though onEnd still closes the
            // indicators.
            if (result.code == 0) {
                info = result;
                // Load more follows the has-more flag; refresh stays available.
                smartRefreshLayout.setEnableLoadMore(result.total > result.current_page * result.per_page);
                smartRefreshLayout.setEnableRefresh(true);
                if (page == 0) {
                    loadCoupons(result, page);
                    // An empty first page shows the coupon empty view through AsyViewLayout, keyed
                    // by the request class.
                    if (result.list.size() == 0) {
                        AsyViewLayout.EmptyInfo viewConfig = new AsyViewLayout.EmptyInfo();
                        viewConfig.comeType = "1";
                        viewConfig.list.add(R.mipmap.coupon_no);
                        viewConfig.list.add(R.string.no_coupon2);
                        AsyViewLayout.showEmpty(getContext(), CouponCenterExchangePost.class, viewConfig);
                    }
                } else {
                    loadCoupons(result, page);
                }
            }
        }
    });

    @Subscribe
    public void refresh(Refresh refresh) {
        if (refresh.type == 1) {
            couponRequest.page = 1;
            couponRequest.execute(getContext(), false, 0);
            ResponseEvent event = new ResponseEvent();
            event.message = BaseApplication.settings.getToken();
            event.code = 1;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onActivityCreated.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_coupon_change;
    }

}
