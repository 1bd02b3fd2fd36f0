/*
 * Shows the coupon-center list under a category tab strip, with pull-to-refresh and paging. Once
 * the activity exists, it sets up a virtual-layout recycler and requests the categories. When the
 * categories arrive, it installs a tab click handler that sets the category filter on
 * couponRequest and reloads page 1. Coupon replies of type 0 replace the list, and other types
 * append to it; each coupon becomes its own delegate adapter. couponInfo holds the latest page
 * that load-more reads, and a Refresh event of type 0 reloads from page 1.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GetCouponActivity;
import com.lc.heartlian.conn.CouponCenterGetPost;
import com.lc.heartlian.conn.GoodsTypeAllListGet;
import com.lc.heartlian.deleadapter.CouponFourView;
import com.lc.heartlian.deleadapter.CouponOneView;
import com.lc.heartlian.deleadapter.CouponThreeView;
import com.lc.heartlian.deleadapter.CouponTwoView;
import com.lc.heartlian.entity.Refresh;
import com.lc.heartlian.recycler.item.CouponSlotItem;
import com.lc.heartlian.recycler.item.CouponBoxItem;
import com.lc.heartlian.recycler.item.CouponPanelItem;
import com.lc.heartlian.recycler.item.CouponTileItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.view.ClassilyTabView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.LinkedList;
import java.util.List;

public class GetCouponGetFragment extends FragmentItem {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_coupon_get;
    }

    @BindView(R.id.getcoupon_classily_tab)
    ClassilyTabView classilyTabView;

    @BindView(R.id.getcoupon_classily_rec)
    MyRecyclerview recyclerView;

    @BindView(R.id.getcoupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.getcoupon_empty)
    View emptyView;

    @BindView(R.id.empty_tv_1)
    TextView emptyTv1;

    @BindView(R.id.empty_tv_2)
    TextView emptyTv2;

    @BindView(R.id.empty_iv)
    ImageView emptyIv;

    public DelegateAdapter delegateAdapter;

    private RecyclerView.RecycledViewPool recycledViewPool;

    final List<DelegateAdapter.Adapter> coupons = new LinkedList<>();

    /**
     * Last successful coupon page. It stays null until the first reply with code 0, and load-more
     * requests nothing while it is null.
     */
    public CouponCenterGetPost.Info couponInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh(Refresh) receives events for
        // the rest of the fragment's life.
        EventBus.getDefault().register(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // Caps the pool at 10 recycled views for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        coupons.clear();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds the rows served so far. With total 25, page
                // 2 and per_page 10, 25 > 20, so page 3 is requested; with total 20 the test fails
                // and the spinners are just stopped.
                if (couponInfo != null && couponInfo.total > couponInfo.current_page * couponInfo.per_page) {
                    couponRequest.page = couponInfo.current_page + 1;
                    // Type 1 makes onSuccess append the page instead of replacing the list.
                    couponRequest.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with type 0, which clears and rebuilds the
                // list.
                couponRequest.page = 1;
                couponRequest.execute(getContext(), false, 0);
            }
        });
        // Fixed title sent with the category request.
        categoryRequest.title = "精选";
        categoryRequest.execute(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Category reply: installs the tab click handler first, then builds the tab strip from the
     * same item.
     */
    public GoodsTypeAllListGet categoryRequest = new GoodsTypeAllListGet(new HttpCallback<CategoryLevelItem>() {
        @Override
        public void onSuccess(String toast, int type, CategoryLevelItem categoryLevelItem) throws Exception {

            categoryLevelItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(SelectableTreeItem item) {
                    // Tab id "-1" means no filter and is sent as an empty category; any other id
                    // filters by that category.
                    if (item.id.equals("-1")) {
                        couponRequest.category = "";
                    } else
                        couponRequest.category = item.id;
                    // Changing category always restarts paging at page 1.
                    couponRequest.page = 1;
                    couponRequest.execute(getContext(), true);
                }
            };
            // Marks the "-1" tab as selected, then attaches the strip to the title root of the
            // host. The host must be a GetCouponActivity, or the cast throws.
            classilyTabView.selectItem(categoryLevelItem, "-1");
            classilyTabView.setRoot(((GetCouponActivity) getActivity()).getTitleRootView());

        }
    });

    public CouponCenterGetPost couponRequest = new CouponCenterGetPost(new HttpCallback<CouponCenterGetPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

        }

        @Override
        public void onSuccess(String toast, int type, CouponCenterGetPost.Info info) throws Exception {
            // Replies with a non-zero code leave the list and couponInfo unchanged.
            if (info.code == 0) {
                couponInfo = info;
                // Same paging test as onLoadMore, so load-more is switched off once the last page
                // has arrived.
                smartRefreshLayout.setEnableLoadMore(couponInfo.total > couponInfo.current_page * couponInfo.per_page);

                // Type 0 replaces every adapter; any other type adds the new page after the
                // current ones.
                if (type == 0) {
                    coupons.clear();
                    delegateAdapter.clear();
                    addCoupons(info);
                    delegateAdapter.notifyDataSetChanged();
                    // An empty first page hides the recycler and shows the empty view with the
                    // no-coupon image and text.
                    if (info.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyIv.setImageResource(R.mipmap.coupon_no);
                        emptyTv1.setText(getResources().getString(R.string.no_coupon2));
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }


                } else {
                    addCoupons(info);
                    delegateAdapter.notifyDataSetChanged();
                }
            }

        }
    });

    /**
     * Turns each coupon in the reply into its own delegate adapter, in list order, choosing the
     * view by exact runtime class. CouponBoxItem gets CouponOneView, CouponTileItem gets
     * CouponTwoView, CouponPanelItem gets CouponThreeView, and CouponSlotItem gets CouponFourView.
     * Subclasses and other classes match no branch. Callers call notifyDataSetChanged afterwards.
     */
    private void addCoupons(CouponCenterGetPost.Info info) {
        for (int i = 0; i < info.list.size(); i++) {
            if (info.list.get(i).getClass().equals(CouponBoxItem.class)) {
                delegateAdapter.addAdapter(new CouponOneView(getActivity(), (CouponBoxItem) info.list.get(i)));
            } else if (info.list.get(i).getClass().equals(CouponTileItem.class)) {
                delegateAdapter.addAdapter(new CouponTwoView(getActivity(), (CouponTileItem) info.list.get(i)));
            } else if (info.list.get(i).getClass().equals(CouponPanelItem.class)) {
                delegateAdapter.addAdapter(new CouponThreeView(getActivity(), (CouponPanelItem) info.list.get(i)));
            } else if (info.list.get(i).getClass().equals(CouponSlotItem.class)) {
                delegateAdapter.addAdapter(new CouponFourView(getActivity(), (CouponSlotItem) info.list.get(i)));
            }
            delegateAdapter.addAdapters(coupons);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Refresh events of any type other than 0 are ignored.
     */
    @Subscribe
    public void refresh(Refresh refresh) {
        // Reloads page 1 as type 0, the same as a pull-to-refresh.
        if (refresh.type == 0) {
            couponRequest.page = 1;
            couponRequest.execute(getContext(), false, 0);
        }
    }
}
