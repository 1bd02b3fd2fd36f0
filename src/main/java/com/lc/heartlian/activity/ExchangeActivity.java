/*
 * Confirms the exchange of a points-mall item: it fetches the exchange details, shows them as an
 * address section and a goods section in one recycler view, and submits the order when the
 * exchange button is tapped. onCreate sets the layout, then initView binds the views and fires
 * exchangePost. Its success callback stores the result in exchangeInfo and in both adapters, and
 * chooses exchangeType. onClick reads that shared state, so a tap does nothing until a fetch has
 * succeeded. exchangeType selects between a points-only submission that closes the flow and a
 * points-plus-cash submission that opens a payment screen.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ExchangeGoodPost;
import com.lc.heartlian.conn.ExchangePost;
import com.lc.heartlian.conn.PriceExchangeGoodPost;
import com.lc.heartlian.deleadapter.ExchangeGoodAdapter;
import com.lc.heartlian.deleadapter.OrderConfirmAddressAdapter;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.IndexEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认兑换
 */

public class ExchangeActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.exchange_rec)
    RecyclerView recyclerview;
    @BindView(R.id.exchange_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public OrderConfirmAddressAdapter addressAdapter;
    public ExchangeGoodAdapter goodAdapter;
    public DelegateAdapter delegateAdapter;
    public Address selectedAddress;

    public ExchangePost.Info exchangeInfo;

    public VirtualLayoutManager layoutManager;


    @BindView(R.id.exchange_integral)
    TextView integral;//显示消耗的积分

    @BindView(R.id.exchange_exchange)
    TextView exchange;//兑换提交

    /**
     * 0 means points only and 1 means points plus cash; exchangePost's success callback sets it
     * from info.price, and onClick reads it to pick which submit request to send.
     */
    public int exchangeType = 0; //1 为积分加价格的兑换

    public ExchangePost exchangePost = new ExchangePost(new HttpCallback<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExchangePost.Info info) throws Exception {
            // Only code 0 updates the screen; any other code leaves the previous data and
            // exchangeType untouched, while onEnd still stops the refresh spinner.
            if (info.code == 0) {
                exchangeInfo = info;
                // Both adapters hold the response, so the address and goods rows redraw from it
                // when the delegate adapter is notified.
                addressAdapter.info = info;
                goodAdapter.exchangeInfo = info;
                delegateAdapter.notifyDataSetChanged();
                // An empty or zero price means points only. Example: price "0.00" parses to 0,
                // giving type 0 and the label "消耗积分: 200" for 200 points; price "12.5" gives type
                // 1 and "消耗积分: 200积分+ ¥12.5". A non-numeric price makes Float.valueOf throw
                // NumberFormatException, which leaves exchangeType and the label unchanged.
                if (StringUtils.isEmpty(info.price) || Float.valueOf(info.price).floatValue() == 0) {
                    exchangeType = 0;
                    integral.setText("消耗积分: " + info.integral);
                } else {
                    exchangeType = 1;
                    integral.setText("消耗积分: " + info.integral + "积分+ ¥" + info.price);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

            // Runs after both success and failure, so the pull-to-refresh spinner stops even when
            // the code is non-zero.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

        }
    });

    private ExchangeGoodPost exchangeGoodPost = new ExchangeGoodPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether or not the exchange succeeded.
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0)
            {
                // On success, other screens are notified through EventBus and postCartEvent, and
                // the record list is opened. This screen and the item detail screen are then
                // closed, so pressing back does not return to either of them.
                EventBus.getDefault().post(new IndexEvent(4));
                postCartEvent(1);
                openActivity(IntegralRecordActivity.class);
                ActivityTracker.finishActivity(ExchangeActivity.class);
                ActivityTracker.finishActivity(IntegralGoodDetailsActivity.class);
            }
        }
    });

    private PriceExchangeGoodPost priceExchangeGoodPost = new PriceExchangeGoodPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code != 0) {
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
                return;
            }
            // The payment screen receives the new order number and the cash price from the last
            // fetched exchangeInfo.
            startActivity(new Intent(context, JfShouYinActivity.class).putExtra("order_number", info.data.order_number).putExtra("price",exchangeInfo.price));
        }
    });

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(context.getResources().getString(R.string.dhsp));
        // VirtualLayoutManager and DelegateAdapter render the address and goods adapters as
        // consecutive sections; they are added in that order, so the address section shows first.
        layoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);
        smartRefreshLayout.setEnableLoadMore(false);
        delegateAdapter = new DelegateAdapter(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool that the recycler view uses.
        viewPool.setMaxRecycledViews(0, 10);
        /**
         * 填充
         * addressAdapter 地址填充
         * */
        addressAdapter = new OrderConfirmAddressAdapter(context,exchangeInfo);
        delegateAdapter.addAdapter(addressAdapter);
        /**
         * 填充
         * goodAdapter 商品填充
         * */
        goodAdapter = new ExchangeGoodAdapter(context,exchangeInfo);
        delegateAdapter.addAdapter(goodAdapter);
        recyclerview.setAdapter(delegateAdapter);

        /**
         * 下拉刷新控制
         */
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the same fetch; the integral_id set further down stays
                // on the request object between calls.
                exchangePost.execute(context,false);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is disabled, so this only closes any open spinner.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        ColorViewUtils.setTextThemeColor(integral);
        ColorViewUtils.setBackgroundThemeColor(exchange);
        // The item id comes from the launching intent's integral_order_id extra and must be set
        // before execute.
        exchangePost.integral_id = getIntent().getStringExtra("integral_order_id");
        exchangePost.execute(context,true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_good);
        initView();
    }

    @OnClick(R.id.exchange_exchange)
    public void onClick() {
        // No details have loaded yet, so the tap is ignored.
        if (addressAdapter.info == null) {
            return;
        }
        Address address = addressAdapter.info.address;
        if(address == null)
        {
            ToastUtilsKt.showShortToast(getApplicationContext(),"请添加收货地址");
            return;
        }
        // The points-only path fills exchangeGoodPost from the address held by the address
        // adapter, with a fixed quantity of 1 and a from value of "4".
        if(exchangeType == 0){
            exchangeGoodPost.integral_id = exchangePost.integral_id;
            exchangeGoodPost.number = "1";
            exchangeGoodPost.province = address.province;
            exchangeGoodPost.city = address.city;
            exchangeGoodPost.area = address.area;
            exchangeGoodPost.street = address.street;
            exchangeGoodPost.address = address.address;
            exchangeGoodPost.name = address.name;
            exchangeGoodPost.phone = address.phone;
            exchangeGoodPost.from = "4";
            exchangeGoodPost.lat = addressAdapter.info.address.lat+"";
            exchangeGoodPost.lng = addressAdapter.info.address.lng+"";
            exchangeGoodPost.execute(context,true);
        }else {
            // The points-plus-cash path takes the item id and address from exchangeInfo rather
            // than from the request's integral_id. Its result opens the payment screen instead of
            // closing the flow.
            priceExchangeGoodPost.integral_id = exchangeInfo.id;
            priceExchangeGoodPost.number = "1";
            priceExchangeGoodPost.province = exchangeInfo.address.province;
            priceExchangeGoodPost.city = exchangeInfo.address.city;
            priceExchangeGoodPost.area = exchangeInfo.address.area;
            priceExchangeGoodPost.street = exchangeInfo.address.street;
            priceExchangeGoodPost.address = exchangeInfo.address.address;
            priceExchangeGoodPost.lat =  exchangeInfo.address.lat+"";
            priceExchangeGoodPost.lng = exchangeInfo.address.lng+"";
            priceExchangeGoodPost.name = exchangeInfo.address.name;
            priceExchangeGoodPost.phone = exchangeInfo.address.phone;
            priceExchangeGoodPost.from = "4";
            priceExchangeGoodPost.execute();
        }

    }


}
