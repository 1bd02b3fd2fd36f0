/*
 * Shows one integral order as a title section, a goods section and an express section, plus a
 * function bar whose buttons depend on the order status. init reads integral_order_id from the
 * intent into detailsPost and loads the order. Each successful response is kept in orderDetails,
 * which the logistics action and the ExitEvent handler read later. Confirming receipt sends
 * confirmTakePost, then broadcasts a NamedCountEvent and reloads the details. The activity
 * registers with EventBus in init and unregisters in onDestroy, so ExitEvent reaches it only
 * between those two points.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.IntegralConfirmTakePost;
import com.lc.heartlian.conn.IntegralOrderDetailsPost;
import com.lc.heartlian.deleadapter.IntegralOrderExpressView;
import com.lc.heartlian.deleadapter.IntegralOrderGoodView;
import com.lc.heartlian.deleadapter.OrderTitleView;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.IntegralOrderDetailsInfo;
import com.lc.heartlian.eventbus.ExitEvent;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.recycler.item.ProductItem;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntegralOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_order_detail_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_order_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_order_detail_orderbar)
    OrderFunctionBar orderFunctionBar;
    /**
     * Holds the last successful details response. It is null until the first load succeeds, and
     * viewLogistics and onEventDetail both read it.
     */
    public IntegralOrderDetailsInfo orderDetails;

    public void init() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.dhxq));
        EventBus.getDefault().register(this);
        setupRecyclerView(recyclerview);
        // Load more is turned off and onLoadMore merely ends both indicators; only a refresh
        // reloads, using execute(context, false).
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                detailsPost.execute(context, false);
            }
        });
        // Only viewLogistics and confirmReceipt act; the other bar callbacks are empty, so those
        // buttons do nothing on this screen.
        orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OrderFunctionCallBack() {
            @Override
            public void pay() {

            }

            @Override
            public void viewDetail() {

            }

            @Override
            public void deleteOrder() {

            }

            @Override
            public void requestInvoice() {

            }

            @Override
            public void viewLogistics() {
                // Builds a one-item goods list from the loaded order's goods, which the logistics
                // screen receives as shop_goods along with the express data, the order id and the
                // fixed status "integral".
                ArrayList<ProductItem> list = new ArrayList<>();
                ProductItem productItem = new ProductItem();
                productItem.thumb = orderDetails.goodItem.thumb_img;
                productItem.title = orderDetails.goodItem.title;
                // Example: integral "200" with price "9.90" yields the integral amount, the points
                // label and "¥9.90" joined by a plus sign. A price of "0" fails the check and
                // yields "¥0", and an empty price yields just the yuan sign.
                if (!StringUtils.isEmpty(orderDetails.goodItem.price) && Float.valueOf(orderDetails.goodItem.price) > 0) {
                    productItem.price = orderDetails.goodItem.integral + "积分+¥" + orderDetails.goodItem.price;
                } else {
                    productItem.price = "¥" + orderDetails.goodItem.price;
                }
                list.add(productItem);
                context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                        .putExtra("express_value", orderDetails.orderTitleItem.express_value)
                        .putExtra("express_number", orderDetails.orderTitleItem.express_number)
                        .putExtra("shop_goods", list)
                        .putExtra("integral_order_id", detailsPost.integral_order_id)
                        .putExtra("status", "integral"));
            }

            @Override
            public void requestRefund() {

            }

            @Override
            public void comment() {

            }

            @Override
            public void viewInvoice() {

            }

            @Override
            public void confirmReceipt() {
                // Copies the order id loaded in init, so receipt is confirmed for the same order
                // shown on screen.
                confirmTakePost.integral_order_id = detailsPost.integral_order_id;
                confirmTakePost.execute(context, true);
            }

            @Override
            public void confirmTakeDelivery() {

            }

            @Override
            public void contactSeller() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void navigate() {

            }
        });
        // Set before the first execute; refresh and the reload after confirmation both reuse this
        // id.
        detailsPost.integral_order_id = getIntent().getStringExtra("integral_order_id");
        detailsPost.execute(context, true);
    }

    private IntegralOrderDetailsPost detailsPost = new IntegralOrderDetailsPost(new HttpCallback<IntegralOrderDetailsInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends both indicators when the request finishes, whether it was started by init, a
            // refresh or a confirmation.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralOrderDetailsInfo integralgoodsorderInfo) throws Exception {
            if (integralgoodsorderInfo.code == 0) {
                orderDetails = integralgoodsorderInfo;
                // Choose the function bar buttons for the current order status
                if ("5".equals(integralgoodsorderInfo.orderTitleItem.status)) {
                    orderFunctionBar.updateStatus("7", "3", "0", "-1");
                } else if ("6".equals(integralgoodsorderInfo.orderTitleItem.status)) {
                    orderFunctionBar.updateStatus("2", "3", "0", "-1");
                } else if ("7".equals(integralgoodsorderInfo.orderTitleItem.status)) {
                    orderFunctionBar.updateStatus("9", "1", "0", "-1");
                }
                // Only type 0 rebuilds the three sections, title first. Other types update only
                // orderDetails and the bar.
                if (0 == type) {
                    resetAdapterToTop(new OrderTitleView(context, integralgoodsorderInfo.orderTitleItem));
                    addAdapter(new IntegralOrderGoodView(context, integralgoodsorderInfo.goodItem));
                    addAdapter(new IntegralOrderExpressView(context, integralgoodsorderInfo.orderExpressItem));
                }
            }
        }
    });

    private IntegralConfirmTakePost confirmTakePost = new IntegralConfirmTakePost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whatever the result code; only code 0 triggers the
            // broadcast and the reload.
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new NamedCountEvent());
                // Reloading replaces orderDetails and updates the bar to match the order's new
                // status.
                detailsPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_integral_order_details);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init; without it EventBus would keep a reference to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventDetail(ExitEvent event) {
        context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                .putExtra("express_value", orderDetails.orderTitleItem.express_value)
                .putExtra("express_number", orderDetails.orderTitleItem.express_number)
                .putExtra("integral_order_id", detailsPost.integral_order_id)
                .putExtra("status", "integral"));
    }
}
