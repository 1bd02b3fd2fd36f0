/*
 * Shows one order's details as a stack of section adapters and runs the order actions from a
 * bottom function bar. orderDetailsGet loads the order named by the integral_order_id extra. Its
 * success handler stores the result, sets the bar's status, adds a section for each part that is
 * present, and wires the bar's callbacks to the cancel, confirm and delete requests or to other
 * screens. Those requests toast the server message, reload or close the screen on code 0, and post
 * a NamedCountEvent that this activity also receives.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ConfirmTakeGet;
import com.lc.heartlian.conn.DeleteOrderGet;
import com.lc.heartlian.conn.NoPayCancelOrderGet;
import com.lc.heartlian.conn.OrderDetailsGet;
import com.lc.heartlian.deleadapter.CollageLineView;
import com.lc.heartlian.deleadapter.CutLineView;
import com.lc.heartlian.deleadapter.OrderDetailsGoodView;
import com.lc.heartlian.deleadapter.OrderDetailsJfView;
import com.lc.heartlian.deleadapter.OrderDetailsMoneyView;
import com.lc.heartlian.deleadapter.OrderExpressView;
import com.lc.heartlian.deleadapter.OrderTitleFrightView;
import com.lc.heartlian.deleadapter.PrivateStoreView;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.OrderDetailsInfo;
import com.lc.heartlian.eventbus.LogoutEvent;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.recycler.item.ShopContactItem;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderDetailFunctionBar;
import com.lc.heartlian.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class MyOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.city_express_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.city_express_order_orderbar)
    OrderDetailFunctionBar orderFunctionBar;

    /**
     * Latest loaded order; navigate() and viewInvoice() read this field rather than the
     * detailsInfo their closure captured.
     */
    private OrderDetailsInfo orderDetails;
    /**
     * Shop phone number, set by event(ShopContactItem) and dialled by callShopPhone().
     */
    public String phone;

    /**
     * Any NamedCountEvent reloads the details on the posting thread, including the events this
     * activity posts itself after an action.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(NamedCountEvent countEvent){
        orderDetailsGet.execute(false);
    }

    public NoPayCancelOrderGet noPayCancelGet = new NoPayCancelOrderGet(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object netState, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(),info.message);
            if (info.code == 0) {
                orderDetailsGet.execute();
            }
            // Posted whatever the response code. Because this activity is subscribed too, the post
            // also runs orderDetailsGet through event(NamedCountEvent).
            EventBus.getDefault().post(new NamedCountEvent());
        }
    });

    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object netState, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(),info.message);
            // Posted before the code check, so listeners update even when deletion fails. On code
            // 0 the order is gone and the screen closes.
            EventBus.getDefault().post(new NamedCountEvent());

            if (info.code == 0) {

                finish();
            }
        }
    });

    public ConfirmTakeGet confirmTakeGet = new ConfirmTakeGet(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object netState, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(),info.message);
            if (info.code == 0) {
                orderDetailsGet.execute();
            }
            EventBus.getDefault().post(new NamedCountEvent());
        }
    });

    public OrderDetailsGet orderDetailsGet = new OrderDetailsGet(new HttpCallback<OrderDetailsInfo>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops the indicators after every detail request, whether pull-to-refresh started it
            // or code did.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
        }

        @Override
        public void onSuccess(String toast, int what, final OrderDetailsInfo detailsInfo) throws Exception {
            // Stored in the field so that later callbacks see the newest order, not the one their
            // closure captured.
            orderDetails = detailsInfo;
            // A first item with status "2.2" overrides the order's own status on the action bar.
            // The first item is consulted only when aList holds at least one item.
            if (detailsInfo.aList.size() > 0 && detailsInfo.aList.get(0).status.equals("2.2")) {
                orderFunctionBar.updateStatus("2.2",detailsInfo.type,"0", detailsInfo.is_invoice);
            }else {
                orderFunctionBar.updateStatus(detailsInfo.status,detailsInfo.type,"0", detailsInfo.is_invoice);
            }
            // Sections are added in a fixed order: title and freight, private store, collage line,
            // cut line, goods, jf, money, express. Each one is skipped when its part is null.
            if (detailsInfo.orderTitleFrightItem != null) {
                resetAdapterToTop(new OrderTitleFrightView(context, detailsInfo.orderTitleFrightItem, orderDetailsGet.order_attach_id));
            }
            if (detailsInfo.privateStoreItem != null) {
                resetAdapterToTop(new PrivateStoreView(context, detailsInfo.privateStoreItem));
            }
            if (detailsInfo.collageLineItem != null) {
                addAdapter(new CollageLineView(context, detailsInfo.collageLineItem));
            }

            // The cut-line section appears for every order status except "0".
            if (!detailsInfo.status.equals("0")) {
                if (detailsInfo.cutLineItem != null) {
                    addAdapter(new CutLineView(context, detailsInfo.cutLineItem));
                }
            }

            if (detailsInfo.aList.size() > 0) {
                addAdapter(new OrderDetailsGoodView(context, detailsInfo.aList, detailsInfo.collageLineItem));
            }

            if (detailsInfo.jfItem != null) {
                addAdapter(new OrderDetailsJfView(context, detailsInfo.jfItem, detailsInfo));
            }
            if (detailsInfo.moneyItem != null) {
                addAdapter(new OrderDetailsMoneyView(context, detailsInfo.moneyItem, detailsInfo));
            }
            if (detailsInfo.orderExpressItem != null) {
                addAdapter(new OrderExpressView(context, detailsInfo.orderExpressItem));
            }
            // A new callback is installed on each successful load, so the bar's actions always use
            // the latest detailsInfo.
            orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OrderFunctionCallBack() {

                @Override
                public void pay() {
                    // Hands the order number, subtotal, order type and attach id to the checkout
                    // screen; the other arguments are fixed literals for this screen.
                    ShouYinActivity.launch(context, "1", detailsInfo.order_attach_number, "", detailsInfo.subtotal_price, detailsInfo.moneyItem.order_type, "0", "2", detailsInfo.orderTitleFrightItem.order_attach_id);
                }

                @Override
                public void confirmReceipt() {
                    // confirmReceipt() and confirmTakeDelivery() both send the same confirm
                    // request for this order id.
                    confirmTakeGet.order_attach_id = orderDetailsGet.order_attach_id;
                    confirmTakeGet.execute(context);
                }


                @Override
                public void confirmTakeDelivery() {
                    confirmTakeGet.order_attach_id = orderDetailsGet.order_attach_id;
                    confirmTakeGet.execute(context);
                }

                @Override
                public void viewDetail() {

                }

                @Override
                public void viewLogistics() {
                    // Orders of type "1" open OneCityOrderDetailsActivity. Every other type opens
                    // LogisticsDetailsActivity with the express company, the express number and an
                    // empty shop_goods list.
                    if (detailsInfo.type.equals("1")) {
                        context.startActivity(new Intent(context, OneCityOrderDetailsActivity.class)
                                .putExtra("order_attach_id", orderDetailsGet.order_attach_id)
                        );
                    } else {
                        ArrayList<Object> list = new ArrayList<>();
                        context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                                .putExtra("express_value", detailsInfo.express_value)
                                .putExtra("express_number", detailsInfo.express_number)
                                .putExtra("integral_order_id", orderDetailsGet.order_attach_id)
                                .putExtra("status", "order")
                                .putExtra("shop_goods", list)
                        );
                    }
                }

                @Override
                public void navigate() {
                    // Passes the pickup coordinates, address and store name of the latest loaded
                    // order to the map screen.
                    StoreAMapActivity.launch(context, orderDetails.take_lat, orderDetails.take_lng, orderDetails.address_address, orderDetails.store_name);
                }

                @Override
                public void contactSeller() {

                }

                @Override
                public void comment() {
                    // Opens the evaluation screen only when the order has shop info. The goods
                    // list is cast to Serializable for the extra, so aList's runtime type must be
                    // serializable.
                    if (detailsInfo.infoOrderShopItem != null) {
                        context.startActivity(new Intent(context, EvaluateActivity.class)
                                .putExtra("shop", detailsInfo.infoOrderShopItem)
                                .putExtra("good", (Serializable) detailsInfo.aList)
                        );
                    }
                }

                @Override
                public void viewInvoice() {
                    startActivity(new Intent(context, InvoiceDetailsActivity.class)
                            .putExtra("order_attach_id",orderDetailsGet.order_attach_id)
                            .putExtra("status",orderDetails.status)
                    );
                }

                @Override
                public void requestInvoice() {

                }

                @Override
                public void deleteOrder() {
                    // The delete request is sent only for status "-1", "3" or "4"; for any other
                    // status the tap does nothing.
                    if ("-1".equals(detailsInfo.status) || "3".equals(detailsInfo.status) || "4".equals(detailsInfo.status)) {
                        deleteOrderGet.order_attach_id = orderDetailsGet.order_attach_id;
                        deleteOrderGet.execute(context);
                    }
                }

                @Override
                public void requestRefund() {

                }

                @Override
                public void onCancel() {
                    // The cancel request is sent only while the order status is "0"; for any other
                    // status the tap does nothing.
                    if ("0".equals(detailsInfo.status)) {
                        noPayCancelGet.order_attach_id = orderDetailsGet.order_attach_id;
                        noPayCancelGet.execute(context);
                    }
                }

            });

        }
    });

    /**
     * Tied by request code 102 to the request made in event(LogoutEvent); dials the platform
     * service phone stored in the settings.
     */
    @PermissionRequest(requestCode = 102)
    public void callPlatformPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        intent.setData(Uri.parse("tel:" + BaseApplication.settings.getServicePhone()));
        startActivity(intent);
    }

    /**
     * Tied by request code 101 to the request made in event(ShopContactItem); dials the number
     * held in phone.
     */
    @PermissionRequest(requestCode = 101)
    public void callShopPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_express_orderdetails);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initData() {
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the default order-details string.
        setTitleText(TextUtils.isEmpty(title) ? getResources().getString(R.string.ddxq) : title);
        EventBus.getDefault().register(this);

        setupRecyclerView(recyclerview);


        // The details form a single page, so load-more is off and onLoadMore only stops the
        // indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderDetailsGet.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        // The order id must be set before the first execute(), because every later action copies
        // it from orderDetailsGet.
        orderDetailsGet.order_attach_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsGet.execute();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the results to PermissionHelper so that the requests made with codes 101 and
        // 102 can complete.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ShopContactItem contact) {
        // The assignment inside the test stores contact.phone in the field even when it is empty.
        // An empty number shows a toast saying the shop has no contact phone instead of asking for
        // CALL_PHONE.
        if (!StringUtils.isEmpty(this.phone = contact.phone)) {
            PermissionHelper.with(this)
                    .requestCode(101)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .request();
        } else {
            ToastUtilsKt.showShortToast(getApplicationContext(),"该店铺未设置联系电话");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LogoutEvent logoutEvent) {
        // A LogoutEvent here asks for CALL_PHONE in order to reach the platform service phone.
        // When no phone is configured, a toast says no platform phone is available.
        if (!StringUtils.isEmpty(BaseApplication.settings.getServicePhone())) {
            PermissionHelper.with(this)
                    .requestCode(102)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .request();
        } else {
            ToastUtilsKt.showShortToast(getApplicationContext(),"暂无平台联系电话");
        }
    }
}
