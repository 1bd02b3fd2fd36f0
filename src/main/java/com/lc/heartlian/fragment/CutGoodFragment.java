/*
 * Loads bargain items page by page into a recycler that uses a VirtualLayoutManager and a
 * DelegateAdapter. A type 0 response rebuilds the adapters: an image header when the response
 * carries a file, then a CutShopView when the list is non-empty. A type 1 response appends to that
 * view's goods. Pull-to-refresh asks for page 1 again, and load-more asks for the page after the
 * one in listItem.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.BargainListGet;
import com.lc.heartlian.deleadapter.CutImageView;
import com.lc.heartlian.deleadapter.CutShopView;
import com.lc.heartlian.entity.CutListItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CutGoodFragment extends FragmentItem {
    @BindView(R.id.cut_classily_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.cut_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    private DelegateAdapter delegateAdapter;
    private CutShopView cutShopView;
    /**
     * Last response with code 0; onLoadMore reads its paging fields to pick the next page.
     */
    private CutListItem listItem;

    private BargainListGet listRequest = new BargainListGet(new HttpCallback<CutListItem>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, CutListItem cutListItem) throws Exception {
            if (cutListItem.code == 0) {
                listItem = cutListItem;
                // Same paging rule as the shop list: total 25, per_page 10 and current_page 3 give
                // 25 > 30 false, so load-more turns off.
                smartRefreshLayout.setEnableLoadMore(cutListItem.total > cutListItem.current_page * cutListItem.per_page);
                if (type == 0) {
                    // Removes every child adapter so a refresh does not stack a second header or
                    // list onto the old ones.
                    delegateAdapter.clear();

                    // The header adapter is added only when the image file is non-empty, so the
                    // goods list may be the first child.
                    if (!TextUtils.isEmpty(cutListItem.clssfyImageItem.file)) {
                        CutImageView cutImageView = new CutImageView(getActivity(), cutListItem.clssfyImageItem);
                        delegateAdapter.addAdapter(cutImageView);
                    }


                    if (cutListItem.list.size() > 0) {
                        cutShopView = new CutShopView(getActivity(), cutListItem.list);
                        delegateAdapter.addAdapter(cutShopView);
                    }

                } else {
                    // Appends straight into the existing view's goods list and then tells the
                    // delegate adapter to redraw.
                    cutShopView.goods.addAll(cutListItem.list);
                    delegateAdapter.notifyDataSetChanged();
                }
                // Any returned page with no items shows the placeholder registered for
                // BargainListGet, whether it was the first page or a later one.
                if (cutListItem.list.size() == 0) {
                    AsyViewLayout.EmptyInfo emptyInfo = new AsyViewLayout.EmptyInfo();
                    emptyInfo.list.add(R.mipmap.no_search);
                    emptyInfo.list.add(R.string.no_cut_good);
                    emptyInfo.list.add(R.string.qggscb);
                    AsyViewLayout.showEmpty(getContext(), BargainListGet.class, emptyInfo);
                }
            }
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.cut_good;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        //设置recycledViewPool，让所有的子Adapter共用一个ViewPool，(按需)
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 spare views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 with type 0, so the adapters are rebuilt.
                listRequest.page = 1;
                listRequest.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no stored response or no pages left, only stops the indicators.
                if (listItem != null && listItem.total > listItem.current_page * listItem.per_page) {
                    listRequest.page = listItem.current_page + 1;
                    listRequest.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        // The first request asks for page 1 once the adapter and listeners are set up.
        listRequest.page = 1;
        listRequest.execute(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
