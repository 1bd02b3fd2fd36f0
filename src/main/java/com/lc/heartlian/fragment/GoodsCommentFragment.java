/*
 * Shows the comments of the goods in GoodDeatilsActivity as a filter tab row followed by a comment
 * list, with paging. A GoodsDetailItem, from EventBus or the activity's goodsDetail, starts the
 * first request; a QuantityEvent resets the filters and reloads. Replies are handled by type: 0
 * builds the tab row and list from scratch, 1 appends a page to the current list, and 2 swaps the
 * adapter at position 1. Throughout, the tab row stays at position 0. commentInfo keeps the latest
 * page for load-more.
 */
package com.lc.heartlian.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.conn.GoodCommentPost;
import com.lc.heartlian.deleadapter.EmptyView;
import com.lc.heartlian.deleadapter.GoodDeatilsComentTabView;
import com.lc.heartlian.deleadapter.GoodDeatilsComentView;
import com.lc.heartlian.entity.GoodCommentInfo;
import com.lc.heartlian.eventbus.QuantityEvent;
import com.lc.heartlian.recycler.item.CommentFilterItem;
import com.lc.heartlian.recycler.item.GoodsDetailItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsCommentFragment extends FragmentItem {

    @BindView(R.id.title_bar_view)
    View titleBarHightView;

    @BindView(R.id.comment_rec)
    RecyclerView recyclerview;

    @BindView(R.id.comment_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public DelegateAdapter delegateAdapter;

    private RecyclerView.RecycledViewPool recycledViewPool;

    public GoodsCommentFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sizes the top spacer to the status bar height, so the content starts below the status
        // bar.
        ViewSizer.INSTANCE.setViewHeight(titleBarHightView, ScreenUtils.INSTANCE.getStatusBarHeight());
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);

        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(recycledViewPool);
        // Keeps up to 10 recycled views of type 0; the same pool is handed to every comment list
        // adapter built later.
        recycledViewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(delegateAdapter);
        // Pull-to-refresh is off, so the user can only trigger load-more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


                // Paging test: with total 45, page 2 and per_page 20, 45 > 40, so page 3 is
                // requested as type 1. With total 40 the spinners are just stopped.
                if (commentInfo != null && commentInfo.total > commentInfo.current_page * commentInfo.per_page) {
                    commentRequest.page = commentInfo.current_page + 1;
                    commentRequest.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                commentRequest.page = 1;
                // Type 2 rebuilds only the list adapter and keeps the tab row.
                commentRequest.execute(getContext(), false, 2);
            }
        });
        // The details may have loaded before this page registered for them.
        if (((GoodDeatilsActivity) getActivity()).goodsDetail != null) onData(((GoodDeatilsActivity) getActivity()).goodsDetail);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The guard prevents a second registration when the view is created again while the
        // fragment lives; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }

    private GoodCommentPost commentRequest = new GoodCommentPost(new HttpCallback<GoodCommentInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners once a comment request ends.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, GoodCommentInfo goodCommentInfo) throws Exception {
            // Replies with a non-zero code change nothing on screen.
            if (goodCommentInfo.code == 0) {
                smartRefreshLayout.setEnableLoadMore(goodCommentInfo.total > goodCommentInfo.current_page * goodCommentInfo.per_page);
                if (type == 0) {
                    delegateAdapter.clear();
                    commentInfo = goodCommentInfo;
                    // tabItem is set only here, so the QuantityEvent handler relies on a type 0
                    // reply having arrived first.
                    tabItem = goodCommentInfo.tabItem;
                    tabView = new GoodDeatilsComentTabView(getActivity(), goodCommentInfo.tabItem);
                    delegateAdapter.addAdapter(tabView);
                    // An empty first page shows an EmptyView, built from the no-evaluation image
                    // and text, in place of the list.
                    if (goodCommentInfo.list.size() > 0) {
                        delegateAdapter.addAdapter(commentView = new GoodDeatilsComentView(getActivity(), goodCommentInfo.list, recycledViewPool));
                    } else {
                        AsyViewLayout.EmptyInfo info = new AsyViewLayout.EmptyInfo();
                        info.list.add(R.mipmap.evaluate_no);
                        info.list.add(R.string.no_evaluate);
                        delegateAdapter.addAdapter(new EmptyView(getActivity(), info));
                    }
                    delegateAdapter.notifyDataSetChanged();
                } else if (type == 1) {

                    commentInfo = goodCommentInfo;

                    // Appends to the list adapter from an earlier reply, so it needs a first page
                    // that was not empty.
                    commentView.comments.addAll(goodCommentInfo.list);

                    commentView.notifyDataSetChanged();
                } else if (type == 2) {
                    commentInfo = goodCommentInfo;
                    // Removes the adapter at position 1, the list or empty view, leaving the tab
                    // row at position 0. The replacement is then added after it.
                    delegateAdapter.removeAdapter(1);
                    if (goodCommentInfo.list.size() > 0) {
                        delegateAdapter.addAdapter(commentView = new GoodDeatilsComentView(getActivity(), goodCommentInfo.list, recycledViewPool));

                        commentView.notifyDataSetChanged();

                    } else {
                        AsyViewLayout.EmptyInfo info = new AsyViewLayout.EmptyInfo();
                        info.list.add(R.mipmap.evaluate_no);
                        info.list.add(R.string.no_evaluate);
                        emptyView = new EmptyView(getActivity(), info);
                        delegateAdapter.addAdapter(emptyView);
                        emptyView.notifyDataSetChanged();

                    }
                }
                Log.e("onSuccess: ", "adapter.getAdaptersCount()" + delegateAdapter.getAdaptersCount());
                Log.e("onSuccess: ", "adapter.getAdaptersCount()" + delegateAdapter.getItemCount());
            }

        }
    });

    /**
     * Latest page data; load-more requests nothing while it is null.
     */
    public GoodCommentInfo commentInfo;

    public CommentFilterItem tabItem;

    public GoodDeatilsComentView commentView;

    private GoodDeatilsComentTabView tabView;
    private EmptyView emptyView;


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onData(GoodsDetailItem item) {

        // goods_id is taken from the item's brand field, and paging restarts at 1.
        commentRequest.goods_id = item.brand;
        commentRequest.page = 1;
        commentRequest.execute();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onData(final QuantityEvent event) {
        commentRequest.page = 1;
        commentRequest.star_level = "";
        commentRequest.video = "";
        commentRequest.file = "";
        commentRequest.newest = "";
        tabItem.isTroose = false;
        switch (event.quantity) {
            case 0:
                break;
            case 1:
                commentRequest.newest = "1";
                break;
            case 2:
                commentRequest.star_level = "good";
                break;
            case 3:
                commentRequest.star_level = "medium";
                break;
            case 4:
                commentRequest.star_level = "negative";
                break;
            case 5:
                commentRequest.file = "1";
                break;
            case 6:
                commentRequest.video = "1";
                break;
        }
        commentRequest.execute(getContext(), 2);
    }


}
