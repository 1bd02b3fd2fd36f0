/*
 * Confirm-order screen for buying one goods item: it shows a prepared OrderResponse list in a
 * ConfirmOrderAdapter, keeps a bottom total label in step with it, and submits the order. Address,
 * shop, delivery-method and quantity events from EventBus either adjust the totals locally or
 * rerun buyNowPost. The buyNowPost callback copies the carried cart item into the server's fresh
 * list and then replaces currentInfo. Submitting reads the adapter's Address, OrderTotalItem and
 * DeliveryOrderItem entries into confirmOrderPost and the shared storeParams object. The confirm
 * callback then picks the next screen from the pay type flag and distributionType.
 */
package com.lc.heartlian.activity;

import android.content.Context;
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
import com.lc.heartlian.conn.ConfirmOrderBuyNowPost;
import com.lc.heartlian.conn.ConfirmOrderPost;
import com.lc.heartlian.dialog.PayTypeDialog;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.eventbus.AddressSelectEvent;
import com.lc.heartlian.eventbus.FilterStateEvent;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.lc.heartlian.recycler.item.CategoryListItem2;
import com.lc.heartlian.utils.AndroidUtils;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单页面
 */

public class SingleOrderActivity extends BaseActivity {
    @BindView(R.id.confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;

    public ConfirmOrderAdapter adapter;
    @BindView(R.id.confirm_order_price)
    TextView mConfirmOrderPrice;
    /**
     * The order data currently shown, set from the intent in initViews and replaced by each
     * buyNowPost response. The code casts fixed positions of its list: index 0 to Address, 2 to
     * DeliveryOrderItem and 3 to CartGoodsItem.
     */
    public OrderResponse currentInfo;
    /**
     * Per-store parameters reused across submits: keys written by one submit stay until
     * overwritten, and each request sends a copy of this object as the only entry of store_set.
     */
    private JSONObject storeParams = new JSONObject();
    /**
     * Recreated whenever buyNowPost returns, so that it is built from the latest shopPayTypeItem.
     */
    private PayTypeDialog payTypeDialog;

    /**
     * Passes only the order list, so the string extras read in initViews are absent and
     * getStringExtra gives null for the buyNowPost fields and productsId.
     */
    public static void startWithGoods(Context context, OrderResponse orderResponse) {
        context.startActivity(new Intent(context, SingleOrderActivity.class)
                .putExtra("shop_goods", orderResponse));
    }

    /**
     * Launches with the order list plus the buy-now parameters that initViews copies into
     * buyNowPost; type is stored under goods_type and later forwarded to the cashier screen.
     */
    public static void startWithOrderParams(Context context, OrderResponse orderResponse,
                                            String goodsId,
                                            String price,
                                            String quantity,
                                            String storeId,
                                            String orderType,
                                            String type,
                                            String productsId) {
        context.startActivity(new Intent(context, SingleOrderActivity.class)
                .putExtra("shop_goods", orderResponse)
                .putExtra("goods_id", goodsId)
                .putExtra("price", price)
                .putExtra("quantity", quantity)
                .putExtra("store_id", storeId)
                .putExtra("order_type", orderType)
                .putExtra("goods_type", type)
                .putExtra("products_id", productsId));
    }

    /**
     * Payable amount is the goods total minus coupon, red packet and discount, raised to 0.1 if
     * that is zero or below, then plus freight. Example: total 50, coupon 10, redpocket 5,
     * discount 0 and fright 8 give 35 + 8 = 43; total 10 with coupon 15 gives -5, which is raised
     * to 0.1, so the result is 0.1 + 8 = 8.1.
     */
    private void setBottomMoney(OrderResponse orderResponse) {
        Log.e("setBottomMoney: ", "currentInfo.orderItem.coupon" + orderResponse.orderItem.coupon);
        Log.e("setBottomMoney: ", "currentInfo.orderItem.redpocket" + orderResponse.orderItem.redpocket);
        float totalPrice = orderResponse.orderItem.total;
        totalPrice = totalPrice - orderResponse.orderItem.coupon - orderResponse.orderItem.redpocket
                - orderResponse.orderItem.discount_price;
        if (totalPrice <= 0) {
            totalPrice = 0.1f;
        }
        totalPrice += orderResponse.orderItem.fright;
        // The label keeps the '¥' sign directly before the number because the confirm callback
        // splits the text on it to read the amount back.
        mConfirmOrderPrice.setText(SpannableUtils.applyFirstThreeColor("合计: ¥" + NumberFormatHelper.getInstance().format(totalPrice), this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        initViews();
    }

    /**
     * Set from the chosen delivery item's paytype during submit, and read in the confirm callback
     * to pick the next screen.
     */
    public String distributionType;
    public String productsId = "";
    /**
     * Taken from the launch list's DeliveryOrderItem and copied onto the delivery item of every
     * buyNowPost response.
     */
    public String groupActivityId = "";

    public void initViews() {
        ButterKnife.bind(this);
        // Registered before any event can change the order; onDestroy unregisters, since the bus
        // keeps a reference to each registered subscriber.
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.confirm_order));
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.createLinearLayoutManager(this));

        currentInfo = (OrderResponse) getIntent().getSerializableExtra("shop_goods");
        // buyNowPost is created by a field initializer, so it already exists here; filling it from
        // the intent lets every later re-quote repeat the same store, goods, price and quantity.
        buyNowPost.store_id = getIntent().getStringExtra("store_id");
        buyNowPost.goods_id = getIntent().getStringExtra("goods_id");
        buyNowPost.number = getIntent().getStringExtra("quantity");
        buyNowPost.price = getIntent().getStringExtra("price");
        buyNowPost.order_type = getIntent().getStringExtra("order_type");
        productsId = getIntent().getStringExtra("products_id");
        // Requires the launch list to hold a DeliveryOrderItem at index 2; any other type there
        // throws ClassCastException.
        groupActivityId = ((DeliveryOrderItem) currentInfo.list.get(2)).group_activity_id;

        buyNowPost.products_id = productsId;
        Log.e("products_id", "" + buyNowPost.products_id);
        Log.d("order_type", "" + buyNowPost.order_type);
        // invoice_attr is set once and reused by every submit.
        confirmOrderPost.invoice_attr = "1";
        setBottomMoney(currentInfo);
        ColorViewUtils.setTextThemeColor(mConfirmOrderPrice);
        ColorViewUtils.setBackgroundThemeColor(mConfirmOrderSubmitOrder);
        // The dialog ignores a null item; otherwise it redraws itself and the list and remembers
        // the chosen payType for the success screen.
        payTypeDialog = new PayTypeDialog(this, currentInfo.shopPayTypeItem) {
            @Override
            public void onPayTypeConfirmed(DeliveryOrderItem item) {
                if (item != null) {
                    payTypeDialog.refresh();
                    adapter.notifyDataSetChanged();
                    adapter.refreshState();
                    payOrderType = item.payType;
                }
            }
        };
        adapter.setItems(currentInfo.list);
    }

    /**
     * Order-submission request. The flag passed to execute is the delivery item's payType, and
     * onSuccess uses it together with the displayed total to decide where to go next.
     */
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new HttpCallback<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object flag, ConfirmOrderPost.Info info) throws Exception {
            // A non-zero code only shows the server message.
            if (info.code == 0) {
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
                // Reads the amount back from the bottom label by splitting on '¥'; a zero total
                // closes the screen and posts cart event 3 instead of opening any payment screen.
                if (Float.valueOf(mConfirmOrderPrice.getText().toString().trim().split("¥")[1]) == 0) {
                    finish();
                    postCartEvent(3);
                } else {
                    // Pay type '1' opens the cashier screen with the new order number, id and
                    // total; other pay types skip payment here.
                    if (((String) flag).equals("1")) {
                        ShouYinActivity.launch(context, "0", info.order_number, info.order_id, info.total_price, confirmOrderPost.order_type, getIntent().getStringExtra("goods_type"), "1", "");
                    } else {
                        // distributionType comes from the submit that sent this request: values
                        // other than '1', '2' or '3' switch the main screen to tab 3 and return to
                        // it, while those three open the success screen with payOrderType.
                        if (!distributionType.equals("1") && !distributionType.equals("2") && !distributionType.equals("3")) {
                            EventBus.getDefault().post(new TabPositionEvent(3));
                            ActivityTracker.backTo(MainActivity.class);
                        } else {
                            context.startActivity(new Intent(context, OrderSuccessActivity.class)
                                    .putExtra("goods_type", "0")
                                    .putExtra("money", info.total_price)
                                    .putExtra("out_trade_no", info.order_number)
                                    .putExtra("pay_order_type", payOrderType));
                            finish();
                        }
                    }
                }
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            }
        }
    });

    /**
     * Re-quotes the order after an address or quantity change. Before replacing currentInfo, the
     * callback copies the cart goods item and derived totals from the current list into the
     * response, because later steps read them by position.
     */
    public ConfirmOrderBuyNowPost buyNowPost = new ConfirmOrderBuyNowPost(new HttpCallback<OrderResponse>() {
        @Override
        public void onSuccess(String toast, int type, OrderResponse response) throws Exception {

            // When the old list has the cart item at 3 and the response has a DeliveryOrderItem at
            // 2, the item is appended to that delivery's goods and inserted at list index 3. The
            // insertion shifts the response's later entries up by one, so the index 4 and 5 checks
            // below see the shifted list.
            if (currentInfo.list.get(3).getClass().equals(CartGoodsItem.class) && response.list.get(2).getClass().equals(DeliveryOrderItem.class)) {
                DeliveryOrderItem deliveryOrderItem = (DeliveryOrderItem) response.list.get(2);
                CartGoodsItem cartGoodsItem = (CartGoodsItem) currentInfo.list.get(3);
                deliveryOrderItem.group_activity_id = groupActivityId;
                deliveryOrderItem.goods.add(cartGoodsItem);
                response.list.add(3, currentInfo.list.get(3));
            }

            // Keeps the user's invoice choice and recomputes count and total from the carried cart
            // item: number 3 at price 12.5 gives count 3 and total 37.5.
            if (currentInfo.list.get(4).getClass().equals(OrderSummaryItem.class) && response.list.get(4).getClass().equals(OrderSummaryItem.class)) {
                ((OrderSummaryItem) response.list.get(4)).invoice = ((OrderSummaryItem) currentInfo.list.get(4)).invoice;
                ((OrderSummaryItem) response.list.get(4)).total = ((CartGoodsItem) (currentInfo.list.get(3))).number * ((CartGoodsItem) (currentInfo.list.get(3))).price;
                ((OrderSummaryItem) response.list.get(4)).count = ((CartGoodsItem) (currentInfo.list.get(3))).number;
            }

            // The totals entry gets the same total, the goods id as id_set and the order_type of
            // the old list's delivery item.
            if (response.list.get(5).getClass().equals(OrderTotalItem.class)) {
                ((OrderTotalItem) response.list.get(5)).total = ((CartGoodsItem) (currentInfo.list.get(3))).number * ((CartGoodsItem) (currentInfo.list.get(3))).price;
                ((OrderTotalItem) response.list.get(5)).id_set = ((CartGoodsItem) (currentInfo.list.get(3))).goods_id;
                ((OrderTotalItem) response.list.get(5)).order_type = ((DeliveryOrderItem) (currentInfo.list.get(2))).order_type;
            }
            // The old list is dropped only here; every read of currentInfo above used the previous
            // data.
            currentInfo = response;
            adapter.setItems(currentInfo.list);
            // Rebuilt from the new shopPayTypeItem so that the pay-type choices match the latest
            // quote.
            payTypeDialog = new PayTypeDialog(context, currentInfo.shopPayTypeItem) {
                @Override
                public void onPayTypeConfirmed(DeliveryOrderItem item) {
                    if (item != null) {
                        payTypeDialog.refresh();
                        adapter.notifyDataSetChanged();
                        adapter.refreshState();
                        payOrderType = item.payType;
                    }

                }
            };
            setBottomMoney(currentInfo);
        }
    });

    /**
     * Default pay type forwarded to the success screen until the dialog confirms another.
     */
    private String payOrderType = "1";

    @OnClick({R.id.confirm_order_submit_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_order_submit_order:
                // Returns without submitting when AndroidUtils.isFastClick() is false, which
                // throttles repeated taps.
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                //1、会员地址信息;
                adapter.findItem(new MultiTypeAdapter.ItemFinder<Address>(0) {
                    @Override
                    public void onItemFound(Address address) {
                        if (!address.payType.equals("2") && StringUtils.isEmpty(address.member_address_id)) {
                            ToastUtilsKt.showShortToast(getApplicationContext(), "会员地址不可为空");
                        } else {
                            confirmOrderPost.member_address_id = address.member_address_id;
                            confirmOrderPost.pay_channel = "1";
                            //2、红包、平台优惠券、店铺优惠券
                            adapter.findItem(new MultiTypeAdapter.ItemFinder<OrderTotalItem>() {
                                @Override
                                public void onItemsFound(List<OrderTotalItem> orderPublicItem) {
                                    confirmOrderPost.member_packet_id = orderPublicItem.get(0).pocketId;
                                    confirmOrderPost.member_platform_coupon_id = StringUtils.isEmpty(orderPublicItem.get(0).couponId) ? "" : orderPublicItem.get(0).couponId;
                                    try {
                                        storeParams.put("member_shop_coupon_id", StringUtils.isEmpty(orderPublicItem.get(0).shopCouponId) ? "" : orderPublicItem.get(0).shopCouponId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Log.e("onItemList: ", "confirmOrderPost.member_packet_id" + confirmOrderPost.member_packet_id);
                                    Log.e("onItemList: ", "confirmOrderPost.member_platform_coupon_id" + confirmOrderPost.member_platform_coupon_id);
                                    Log.e("onItemList: ", "orderPublicItem.get(0).shopCouponId" + orderPublicItem.get(0).shopCouponId);
                                    Log.e("onItemList: ", "confirmOrderPost.id_set" + confirmOrderPost.id_set);
                                }
                            });
                            //3、商品集合信息
                            adapter.findItem(new MultiTypeAdapter.ItemFinder<DeliveryOrderItem>() {
                                @Override
                                public void onItemsFound(List<DeliveryOrderItem> deliveryOrderItems) {
                                    for (int i = 0; i < deliveryOrderItems.size(); i++) {
                                        try {
                                            final DeliveryOrderItem deliveyOrder = deliveryOrderItems.get(i);
                                            try {
                                                // Expects the delivery's goods list to hold the
                                                // CartGoodsItem at index 1 and the OrderSummaryItem
                                                // at index 0.
                                                CartGoodsItem cartGoodsItem = (CartGoodsItem) deliveyOrder.goods.get(1);
                                                confirmOrderPost.order_type = deliveyOrder.order_type;
                                                confirmOrderPost.cut_activity_id = deliveyOrder.cut_activity_id;
                                                confirmOrderPost.group_activity_id = deliveyOrder.group_activity_id;
                                                confirmOrderPost.id_set = cartGoodsItem.goods_id;
                                                storeParams.put("store_id", deliveyOrder.shop_id);
                                                storeParams.put("pay_type", deliveyOrder.payType);
                                                storeParams.put("products_id", productsId);
                                                storeParams.put("goods_attr", cartGoodsItem.goods_attr);
                                                storeParams.put("quantity", cartGoodsItem.number + "");
                                                final OrderSummaryItem groupSettlement = (OrderSummaryItem) deliveyOrder.goods.get(0);

                                                storeParams.put("message", groupSettlement.message);
                                                storeParams.put("distribution_type", distributionType = groupSettlement.paytype);
                                                // take_id is sent only for distribution type '2';
                                                // other types send an empty string.
                                                storeParams.put("take_id", groupSettlement.paytype.equals("2") ? groupSettlement.take_id : "");
                                                // With an invoice chosen, its fields go as a nested
                                                // object with detail_type fixed at '0'; without one,
                                                // invoice_set is an empty string.
                                                if (groupSettlement.invoice.isChoose) {
                                                    JSONObject object = new JSONObject();
                                                    object.put("invoice_type", groupSettlement.invoice.choose_invoice_type);
                                                    object.put("rise", groupSettlement.invoice.rise_type);
                                                    object.put("rise_name", groupSettlement.invoice.rise_name);
                                                    object.put("taxer_number", groupSettlement.invoice.identification);
                                                    object.put("address", groupSettlement.invoice.invoice_address);
                                                    object.put("phone", groupSettlement.invoice.invoice_phone);
                                                    object.put("bank", groupSettlement.invoice.bank);
                                                    object.put("account", groupSettlement.invoice.account);
                                                    object.put("detail_type", "0");
                                                    object.put("consignee_name", groupSettlement.invoice.consignee_name);
                                                    object.put("consignee_phone", groupSettlement.invoice.person_mobile);
                                                    object.put("address_province", groupSettlement.invoice.address_province);
                                                    object.put("address_city", groupSettlement.invoice.address_city);
                                                    object.put("address_area", groupSettlement.invoice.address_area);
                                                    object.put("address_street", groupSettlement.invoice.address_street);
                                                    object.put("address_details", groupSettlement.invoice.address_details);
                                                    storeParams.put("invoice_set", object);
                                                } else {
                                                    storeParams.put("invoice_set", "");
                                                }
                                                // This return leaves the whole onItemsFound, so no
                                                // request is sent for this or any later delivery
                                                // item.
                                                if (groupSettlement.paytype.equals("0") && !groupSettlement.city_freight_msg.equals("")) {
                                                    //配送有运费提示时，提醒并不提交
                                                    ToastUtilsKt.showShortToast(getApplicationContext(), groupSettlement.city_freight_msg);
                                                    return;
                                                }
                                                confirmOrderPost.store_set = new JSONArray();
                                                // Copying through toString gives store_set a
                                                // snapshot that later puts into storeParams cannot
                                                // change.
                                                confirmOrderPost.store_set.put(new JSONObject(storeParams.toString()));
                                                Log.e("onItemList: ", confirmOrderPost.toString());
                                                // payType becomes the callback's flag and is
                                                // compared with '1' to choose the cashier screen.
                                                confirmOrderPost.execute(deliveyOrder.payType);

                                            } catch (Exception e) {
                                                // A failure in one delivery item is logged and the
                                                // loop moves on to the next item.
                                                e.printStackTrace();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // The outer handler stops the loop instead.
                                            return;
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the posting thread. Only an address selected at index 0 triggers a re-quote;
     * productsId is reapplied because each request carries it.
     */
    @Subscribe
    public void onEvent(final AddressSelectEvent event) {
        if (event.index == 0) {
            buyNowPost.member_address_id = event.address.member_address_id;
            buyNowPost.products_id = productsId;
            buyNowPost.execute();
        }
    }

    /**
     * More than one of these branches can run for a single event, in the order written.
     */
    @Subscribe
    public void onEvent(FilterStateEvent event) {
        if (event.addressInfo != null) {
            buyNowPost.member_address_id = event.addressInfo.member_address_id;
            buyNowPost.products_id = productsId;
            buyNowPost.execute();
        }
        // Reads the coupon value from the first OrderTotalItem as a float string and redraws the
        // total without a server call.
        if (event.shopInfo != null) {
            adapter.findItem(new MultiTypeAdapter.ItemFinder<OrderTotalItem>() {
                @Override
                public void onItemsFound(List<OrderTotalItem> orderPublicItem) {
                    currentInfo.orderItem.coupon = Float.valueOf(orderPublicItem.get(0).coupon);
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        if (event.priceInfo != null) {
            //配送方式变化，汇总各店铺运费
            adapter.findItem(new MultiTypeAdapter.ItemFinder<OrderSummaryItem>() {
                @Override
                public void onItemsFound(List<OrderSummaryItem> orderBottomItems) {
                    // Freight is the sum over every OrderSummaryItem, for example 6 + 4 = 10, and
                    // replaces the stored figure rather than adding to it.
                    float fright = 0;
                    for (int i = 0; i < orderBottomItems.size(); i++) {
                        fright += orderBottomItems.get(i).fright;
                        Log.e("onItemList: ", "orderBottomItems.get(i).fright" + orderBottomItems.get(i).fright);
                    }
                    currentInfo.orderItem.fright = fright;
                    ((Address) (currentInfo.list.get(0))).payType = event.priceInfo.paytype;
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                    payTypeDialog.refresh();
                }
            });
        }
        if (event.sortInfo != null) {
            adapter.findItem(new MultiTypeAdapter.ItemFinder<OrderSummaryItem>() {
                @Override
                public void onItemsFound(List<OrderSummaryItem> orderPublicItem) {
                    // The count and total are set locally first, so the screen updates: number 2
                    // at price '19.9' gives 39.8. Then buyNowPost re-quotes with the new number.
                    orderPublicItem.get(0).count = event.sortInfo.number;
                    orderPublicItem.get(0).total = event.sortInfo.number * Float.valueOf(buyNowPost.price);
                    currentInfo.orderItem.total = orderPublicItem.get(0).total;
                    buyNowPost.number = event.sortInfo.number + "";
                    buyNowPost.products_id = productsId;
                    buyNowPost.execute();
                }
            });
        }
    }

    /**
     * EventBus-弹出支付方式选择框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryListItem2 item) {
        // Runs on the main thread because it shows a dialog; refresh runs first so that the dialog
        // reflects the current pay types.
        payTypeDialog.refresh();
        payTypeDialog.show();
    }
}
