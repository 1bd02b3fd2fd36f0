/*
 * Shows a paged, pull-to-refresh list of orders. Every request goes through one
 * OrderUnderLinePost, and its page field is set before each execute. The callback's type argument
 * separates a first-page load (0) from an appended page (1). The last successful reply is kept in
 * orderInfo, and both the load-more check and the next page number come from it. A NamedCountEvent
 * on the bus, such as the one the details screen posts after a delete, reloads page 1.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.OrderUnderLinePost;
import com.lc.heartlian.deleadapter.InstructionsOrderView;
import com.lc.heartlian.entity.InstructionsOrderItem;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstructionsOrderActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Latest code 0 reply of either type. It stays null until the first such reply, and while it
     * is null onLoadMore sends nothing.
     */
    public InstructionsOrderItem orderInfo;
    private InstructionsOrderView orderAdapter;
    /**
     * onEnd stops both the refresh and the load-more spinner, because either gesture may have
     * started the request that just ended.
     */
    private OrderUnderLinePost orderPost = new OrderUnderLinePost(new HttpCallback<InstructionsOrderItem>() {
        @Override
        public void onEnd(String message, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String message, int type, InstructionsOrderItem info) throws Exception {
            if (info.code==0) {
                orderInfo = info;
                // type 0 loads the first page, any other type appends the next page
                if (type == 0) {
                    // More pages exist while total exceeds pages seen times page size: total 25,
                    // page 1, size 10 gives 25 > 10, so load more is enabled. This flag is set
                    // only on first-page loads, so onLoadMore checks the bound again itself.
                    smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                    smartRefreshLayout.setEnableRefresh(info.result.total!= 0);
                    // An empty first page shows the empty placeholder keyed by
                    // OrderUnderLinePost.class and builds no adapter.
                    if (info.result.data.size()==0){
                        AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
                        params.comeType = "0";
                        params.list.add(R.mipmap.order_no);
                        params.list.add(R.string.no_order);
                        params.list.add(R.string.mltxxd);
                        AsyViewLayout.showEmpty(context,OrderUnderLinePost.class,params);
                    }else {
                        resetAdapterToTop (orderAdapter = new InstructionsOrderView(context,info.result.data));
                    }
                } else {
                    // Appends to the adapter built by the most recent first-page load and keeps
                    // the rows already shown.
                    orderAdapter.items.addAll(info.result.data);
                    orderAdapter.notifyDataSetChanged();
                }
                refreshAdapter();
            }

        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_order);
        initViews();
    }
    public void initViews(){
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.ysdd));
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same bound as in the callback: total 25, page 3, size 10 gives 25 <= 30, so no
                // request is sent. The spinners are stopped here because no onEnd will follow.
                if (orderInfo==null || orderInfo.result.total <= orderInfo.result.current_page * orderInfo.result.per_page){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }else {
                    // The next page follows the last reply's current_page rather than a local
                    // counter, and type 1 makes onSuccess append.
                    orderPost.page = orderInfo.result.current_page + 1;
                    orderPost.execute(context,false,1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Type 0 makes onSuccess rebuild the adapter from page 1.
                orderPost.page = 1;
                orderPost.execute(context,false,0);
            }
        });
        // The first load uses the post's own default page and type and runs after the listener is
        // in place.
        orderPost.execute();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initViews so the bus stops delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent namedCountEvent){
        orderPost.page = 1;
        orderPost.execute(context, false);
    }
}
