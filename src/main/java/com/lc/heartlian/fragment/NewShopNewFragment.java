/*
 * Shows a shop's newest goods as a flat run of date headers and goods rows, loaded page by page.
 * onActivityCreated registers with the EventBus, sets up the RecyclerView and requests page 1 for
 * the shop id in NewShopActivity. A RefreshStateEvent with state 2 requests the next page. Each
 * response appends one adapter per list entry; when the callback's page argument is 0, it clears
 * the adapter first. onDestroy unregisters from the bus.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.conn.AllProductPost;
import com.lc.heartlian.deleadapter.GoodsView;
import com.lc.heartlian.deleadapter.ShopDateView;
import com.lc.heartlian.entity.ShopNewGoodInfo;
import com.lc.heartlian.eventbus.RefreshStateEvent;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.recycler.item.TimeItem2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopNewFragment extends FragmentItem {

    private LinearLayoutManager linearLayoutManager;
    private RecyclerView.RecycledViewPool recycledViewPool;

    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Only state 2 events are handled; the event's layout is kept so responses can toggle
     * load-more and stop its spinners.
     */
    @Subscribe
    public void onRefreshStateEvent(RefreshStateEvent event) {
        if (event.state == 2){
            refreshLayout = event.refreshLayout;
            productPost.page++;
            productPost.execute(false,1);
        }
    }

    @BindView(R.id.new_shop_new_rec)
    RecyclerView recyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.new_shop_new;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);

        productPost.store_id = NewShopActivity.storeId;
        // The counter starts at 1 here, and each state-2 event raises it by one before the
        // request.
        productPost.page = 1;
        productPost.execute();

    }
    private AllProductPost productPost = new AllProductPost(new HttpCallback<ShopNewGoodInfo>() {
        @Override
        public void onSuccess(String toast, int page, ShopNewGoodInfo info) throws Exception {
            if (refreshLayout!=null){
                // Load-more stays enabled while total exceeds current_page * per_page, e.g. 30 > 2
                // * 10 keeps it on, 30 > 3 * 10 turns it off.
                refreshLayout.setEnableLoadMore(info.total>info.current_page*info.per_page);
            }
            // Both branches append; page 0 differs only by clearing first, so other pages leave
            // earlier rows in place.
            if (page == 0){
                delegateAdapter.clear();
                addGoodsViews(info);
            }else{
                addGoodsViews(info);
            }
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String msg, int page) throws Exception {
            // Nothing is finished until an event has supplied a layout.
            if (refreshLayout!=null){
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    });

    /**
     * Walks the list in order, adding a ShopDateView for each TimeItem2 and a GoodsView for each
     * MixedItemList; entries of other types are skipped and an empty list adds nothing.
     */
    private void addGoodsViews(ShopNewGoodInfo info) {
        for (int i = 0; i < info.list.size(); i++) {
            if (info.list.get(i) instanceof TimeItem2){
                delegateAdapter.addAdapter(new ShopDateView(getActivity(),(TimeItem2)info.list.get(i)));
            }
            if (info.list.get(i) instanceof MixedItemList){
                delegateAdapter.addAdapter(new GoodsView(getActivity(),(MixedItemList)info.list.get(i)));
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
