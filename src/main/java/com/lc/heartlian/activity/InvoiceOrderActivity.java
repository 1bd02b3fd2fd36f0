/*
 * Loads an invoice order for confirmation and then submits it. initView copies intent extras into
 * three request objects and runs invoicePost. A successful response stores the result, shows the
 * total, builds the pay-type dialog and fills orderAdapter. Tapping submit reads the Address item
 * and the DeliveryOrderItem items from the adapter, fills orderPost for each shop and executes it.
 * orderPost's callback then runs noFreightPost when the total is zero, opens ShouYinActivity for
 * pay type "1", or otherwise posts a tab event. Address events rerun invoicePost, and pay-type
 * events show the dialog, which exists only after invoicePost has succeeded.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.adapter.ConfirmOrderAdapter;
import com.lc.heartlian.conn.ConfirmOrderInvoicePost;
import com.lc.heartlian.conn.ConfirmOrderPost;
import com.lc.heartlian.conn.InvoiceNoFrightGet;
import com.lc.heartlian.dialog.PayTypeDialog;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.FilterStateEvent;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.CategoryListItem2;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.FreightItem;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.util.NumberFormatHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class InvoiceOrderActivity extends BaseActivity {

    @BindView(R.id.invoice_confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.invoice_confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;
    @BindView(R.id.invoice_confirm_order_price)
    TextView mConfirmOrderPrice;

    /**
     * Null until invoicePost returns code 0, and replaced by each later successful reload.
     */
    public OrderResponse confirmResult;
    public ConfirmOrderAdapter orderAdapter;
    /**
     * Built only in invoicePost's success callback, so it stays null until a response with code 0
     * arrives.
     */
    private PayTypeDialog payTypeDialog;

    public ConfirmOrderInvoicePost invoicePost = new ConfirmOrderInvoicePost(new HttpCallback<OrderResponse>() {
        @Override
        public void onSuccess(String toast, int what, OrderResponse response) throws Exception {
            // A non-zero code changes nothing: the total, the dialog and the adapter items keep
            // their previous state.
            if (response.code == 0) {
                confirmResult = response;
                updateTotalPrice(confirmResult);

                ColorViewUtils.setTextThemeColor(mConfirmOrderPrice);
                ColorViewUtils.setBackgroundThemeColor(mConfirmOrderSubmitOrder);
                // A new dialog is built on every successful reload, such as after an address
                // change, so it always carries the latest shopPayTypeItem.
                payTypeDialog = new PayTypeDialog(InvoiceOrderActivity.this, confirmResult.shopPayTypeItem) {
                    @Override
                    public void onPayTypeConfirmed(DeliveryOrderItem shopPayTypeItem) {
                        // A null selection leaves the list as it is; otherwise the adapter redraws
                        // and refreshes its state to show the chosen pay type.
                        if (shopPayTypeItem != null) {
                            orderAdapter.notifyDataSetChanged();
                            orderAdapter.refreshState();
                        }
                    }
                };

                // updateTotalPrice reads the same list first, so a list whose last entry is not a
                // FreightItem fails before the adapter is filled.
                orderAdapter.setItems(confirmResult.list);
            }
        }
    });

    /**
     * Runs only from orderPost's callback when the order total is zero, and completes the invoice
     * order without payment.
     */
    public InvoiceNoFrightGet noFreightPost = new InvoiceNoFrightGet(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            if (info.code == 0) {
                // The only call shown passes 0, which leads to the success screen.
                if (what == 0) {
                    context.startActivity(new Intent(context, InvoiceSuccessActivity.class));
                    postCartEvent(2);
                    finish();
                }
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            }
        }
    });

    public ConfirmOrderPost orderPost = new ConfirmOrderPost(new HttpCallback<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object payType, ConfirmOrderPost.Info info) throws Exception {
            if (info.code == 0) {
                // Nothing to pay: the order is completed without the cashier
                if (Float.valueOf(info.total_price) == 0f) {
                    // total_price is a string, so "0" and "0.00" both parse to 0f and take this
                    // branch.
                    ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
                    noFreightPost.execute(true, 0);
                } else {
                    // payType is the value passed to execute()
                    if (((String) payType).equals("1")) {
                        // The activity finishes before the cashier opens. Only the order number,
                        // id and total come from the response; the other arguments are fixed.
                        finish();
                        ShouYinActivity.launch(InvoiceOrderActivity.this.context, "0", info.order_number, info.order_id, info.total_price, "7", "3", "1", "");
                    } else {
                        // Any pay type other than "1" switches the main tab to index 3 and calls
                        // ActivityTracker.finishAllExcept with MainActivity.
                        EventBus.getDefault().post(new TabPositionEvent(3));
                        ActivityTracker.finishAllExcept(MainActivity.class);
                    }
                }
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            }
        }
    });

    /**
     * The shown total is only the freight of the last list entry, which must be a FreightItem. An
     * empty list throws, and a negative freight is clamped, so -5 is shown as 0.
     */
    private void updateTotalPrice(OrderResponse result) {
        float freightPrice = 0.0f;
        freightPrice = ((FreightItem) result.list.get(result.list.size() - 1)).freight;
        freightPrice = freightPrice <= 0 ? 0.0f : freightPrice;
        mConfirmOrderPrice.setText(SpannableUtils.applyFirstThreeColor("合计: ¥" + NumberFormatHelper.getInstance().format(freightPrice), this));
    }

    @OnClick(R.id.invoice_confirm_order_submit_order)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_confirm_order_submit_order:
                // The first finder looks up the Address item. Its id must be non-empty before any
                // delivery item is read.
                orderAdapter.findItem(new MultiTypeAdapter.ItemFinder<Address>(0) {
                    @Override
                    public void onItemFound(Address address) {
                        if (StringUtils.isEmpty(address.member_address_id)) {
                            ToastUtilsKt.showShortToast(getApplicationContext(), "会员地址不可为空");
                        } else {
                            // This is set once and shared by every request sent in the loop below.
                            orderPost.member_address_id = address.member_address_id;
                            orderAdapter.findItem(new MultiTypeAdapter.ItemFinder<DeliveryOrderItem>() {
                                @Override
                                public void onItemsFound(List<DeliveryOrderItem> items) {
                                    try {
                                        // Each pass overwrites id_set and store_set and executes
                                        // orderPost. With two shops, two requests are sent, each
                                        // carrying a single store.
                                        for (int i = 0; i < items.size(); i++) {
                                            DeliveryOrderItem deliveryOrderItem = items.get(i);

                                            try {
                                                // Only the first goods entry of each shop is sent,
                                                // together with its attributes and quantity.
                                                CartGoodsItem cartGoodsItem = (CartGoodsItem) deliveryOrderItem.goods.get(0);
                                                orderPost.id_set = cartGoodsItem.goods_id;
                                                JSONObject orderParams = new JSONObject();
                                                orderParams.put("member_shop_coupon_id", "");
                                                orderParams.put("store_id", deliveryOrderItem.shop_id);
                                                orderParams.put("pay_type", deliveryOrderItem.payType);
                                                orderParams.put("products_id", deliveryOrderItem.products_id);
                                                orderParams.put("goods_attr", cartGoodsItem.goods_attr);
                                                orderParams.put("quantity", cartGoodsItem.number + "");
                                                FreightItem cartFreightItem = (FreightItem) deliveryOrderItem.bottomItem;
                                                orderParams.put("message", cartFreightItem.message);
                                                orderParams.put("distribution_type", "3");
                                                orderParams.put("take_id", "");
                                                // This is the same extra that initView gives to
                                                // noFreightPost.
                                                orderParams.put("invoice_order_id", getIntent().getStringExtra("order_attach_id"));
                                                orderParams.put("is_invoice_template", "1");
                                                orderParams.put("is_invoice", "0");

                                                // A paytype of "0" means no delivery method. The
                                                // return leaves onItemsFound, so later shops are
                                                // skipped, while earlier shops have already been
                                                // submitted.
                                                if (cartFreightItem.paytype.equals("0")) {
                                                    ToastUtilsKt.showShortToast(getApplicationContext(), cartGoodsItem.title + "暂无配送方式");
                                                    return;
                                                }

                                                // A fresh array each pass means a request never
                                                // carries a previous shop's parameters.
                                                orderPost.store_set = new JSONArray();
                                                orderPost.store_set.put(orderParams);

                                                Log.e("onItemList: ", orderPost.toString());

                                                orderPost.execute(deliveryOrderItem.payType);

                                            } catch (Exception e) {
                                                // A failure such as an empty goods list, a wrong
                                                // item type or a JSON error is printed, and the loop
                                                // moves on to the next shop.
                                                e.printStackTrace();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order_invoice);
        initView();
    }

    /**
     * The views must be bound before the adapter is attached. The adapter must also exist before
     * invoicePost runs, because its callback calls setItems.
     */
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.confirm_order));
        this.recyclerView.setAdapter(this.orderAdapter = new ConfirmOrderAdapter(this));
        this.recyclerView.setLayoutManager(orderAdapter.createLinearLayoutManager(this));
        invoicePost.store_id = getIntent().getStringExtra("store_id");
        noFreightPost.order_attach_id = getIntent().getStringExtra("order_attach_id");
        orderPost.pay_channel = "1";
        orderPost.order_type = "1";
        // The "type" extra must be present. "0" maps to invoice_attr "2", and any other value maps
        // to "3".
        orderPost.invoice_attr = getIntent().getStringExtra("type").equals("0") ? "2" : "3";

        invoicePost.execute();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FilterStateEvent event) {
        Address info = event.addressInfo;
        // Events without an address are ignored. Otherwise both requests get the new address id
        // and the order is reloaded.
        if (info != null) {
            invoicePost.member_address_id = orderPost.member_address_id = info.member_address_id;
            invoicePost.execute();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryListItem2 event) {
        // Expects invoicePost to have succeeded already, because that is where payTypeDialog is
        // assigned.
        payTypeDialog.show();
    }
}
