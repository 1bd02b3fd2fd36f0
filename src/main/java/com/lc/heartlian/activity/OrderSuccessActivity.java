/*
 * Runs the order-success screen by chaining two requests and building a two-part list from them.
 * initView reads the trade number and order type from the intent, then runs distributionBecome. A
 * successful result sets two distribution flags on listPost and starts the first goods page. The
 * first page adds the title view, followed by either a goods grid or an empty view. Later pages,
 * started by load-more, append to that same grid. goodListInfo holds the last page's paging
 * numbers and links the list callback to the load-more listener.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionBecome;
import com.lc.heartlian.conn.GoodSearchListPost;
import com.lc.heartlian.conn.OrderSuccessListPost;
import com.lc.heartlian.deleadapter.TwoListGoodsView;
import com.lc.heartlian.entity.GoodListInfo;
import com.lc.heartlian.entity.IsBecomeModel;
import com.lc.heartlian.entity.Refresh;
import com.lc.heartlian.recycler.item.GoodsMoneyItem;
import com.lc.heartlian.recycler.view.OrderSuccessTitleView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class OrderSuccessActivity extends BaseActivity {
    public List<BaseItem> listItems = new ArrayList<>();
    @BindView(R.id.order_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.order_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last successful page response; onLoadMore reads its current_page, per_page and total to
     * decide whether another page exists.
     */
    public GoodListInfo goodListInfo;
    private String outTradeNo;
    private String payOrderType;
    private TwoListGoodsView goodsView;

    private OrderSuccessTitleView titleView;


    /**
     * First request of the screen: its success is the only place the goods list request is started
     * for page one.
     */
    private DistributionBecome distributionBecome = new DistributionBecome(new HttpCallback<IsBecomeModel>() {
        @Override
        public void onSuccess(String toast, int what, IsBecomeModel model) throws Exception {
            super.onSuccess(toast, what, model);
            if (model.code == 0) {
                // The intent must carry "goods_type", since equals is called on it directly. For
                // example, "0" gives is_distribution "0" and is_distributor "0"; "1" gives "1" and
                // "0"; "2" gives "1" and "1".
                listPost.is_distribution = getIntent().getStringExtra("goods_type").equals("0") ? "0" : "1";
                listPost.is_distributor = getIntent().getStringExtra("goods_type").equals("2") ? "1" : "0";
                // The model goes along with the request because the first-page branch below casts
                // it back to IsBecomeModel for the title view.
                listPost.execute(model);
            }
        }
    });

    /**
     * Receives each goods page; the what code separates the first page (which builds the list)
     * from load-more pages (which append).
     */
    public OrderSuccessListPost listPost = new OrderSuccessListPost(new HttpCallback<GoodListInfo>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs on success or failure, so neither indicator stays spinning after a request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

        }

        @Override
        public void onSuccess(String toast, int what, Object becomeModel, final GoodListInfo goodListInfo) throws Exception {
            if (goodListInfo.code == 0) {
                OrderSuccessActivity.this.goodListInfo = goodListInfo;


                // Load-more stays on only while items remain unfetched: with total 25 and per_page
                // 10, page 2 gives 25 > 20, so it stays on; page 3 gives 25 > 30, so it turns off.
                smartRefreshLayout.setEnableLoadMore(goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page);
                smartRefreshLayout.setEnableRefresh(goodListInfo.total != 0);
                // onLoadMore passes what 1, which takes the append branch; only a what of 0 builds
                // the title and the goods section.
                if (what == 0){
                    titleView = new OrderSuccessTitleView((IsBecomeModel) becomeModel,payOrderType,outTradeNo,context,new GoodsMoneyItem(getIntent().getStringExtra("goods_type"),getIntent().getStringExtra("money")));
                    addAdapter(titleView);

                    // With no goods, an empty view is shown and goodsView stays unset; the append
                    // branch relies on goodsView having been created by a non-empty first page.
                    if (goodListInfo.list.size() == 0){
                        AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
                        params.comeType = "1";
                        params.list.add(R.mipmap.no_search);
                        params.list.add(R.string.no_search_good);
                        params.list.add(R.string.hgcyss);
                        AsyViewLayout.showEmpty(context, GoodSearchListPost.class,params);
                    }else {
                        addAdapter(goodsView = new TwoListGoodsView(context,goodListInfo.list));
                    }
                }else {
                    goodsView.goods.addAll(goodListInfo.list);
                    goodsView.notifyDataSetChanged();
                }


                // Called after addAdapter on the first page, and after an append, so the list
                // shows the new sections.
                refreshAdapter();

            }

        }


    });


    /**
     * ButterKnife.bind must come first because every step after it touches the bound views.
     * Refresh starts disabled and is turned on only by the list callback, once total is non-zero.
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.order_success));
        EventBus.getDefault().register(this);
        setupRecyclerView(recyclerview);

        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh loads nothing again; it only dismisses the indicators.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first page arrives goodListInfo is null, so the gesture just stops
                // the indicators.
                if (goodListInfo != null) {
                    if (goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page) {
                        // Requests the page after the last one received, for example current_page
                        // 2 gives page 3; the callback's onEnd stops the indicator.
                        listPost.page = goodListInfo.current_page + 1;
                        listPost.execute(context, false, 1);
                        return;
                    }
                }

                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        // Stored here because the title view, built later in the list callback, needs the trade
        // number and order type.
        outTradeNo = getIntent().getStringExtra("out_trade_no");
        payOrderType = getIntent().getStringExtra("pay_order_type");
        distributionBecome.out_trade_no = outTradeNo;
        distributionBecome.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void couponRef(Refresh refresh) {


    }
}
