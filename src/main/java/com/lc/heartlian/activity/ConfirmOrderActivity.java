/*
 * Drives the order-confirmation screen. It reads an OrderResponse from the intent extra
 * "shop_goods", shows its items through ConfirmOrderAdapter and writes the total price. Event-bus
 * events then change that state: an address event re-fetches the order through cartPost, a filter
 * event copies coupon and freight values into shopGoods.orderItem, and CategoryListItem2 opens the
 * pay-type dialog. The submit tap reads the Address, OrderTotalItem and DeliveryOrderItem items
 * back from the adapter and fills orderPost with them. Registration on the bus happens in
 * initViews and is undone in onDestroy.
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
import com.lc.heartlian.conn.ConfirmOrderCarPost;
import com.lc.heartlian.conn.ConfirmOrderPost;
import com.lc.heartlian.dialog.PayTypeDialog;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.eventbus.AddressSelectEvent;
import com.lc.heartlian.eventbus.FilterStateEvent;
import com.lc.heartlian.eventbus.PositionEvent;
import com.lc.heartlian.recycler.item.CategoryListItem2;
import com.lc.heartlian.recycler.item.CouponListItem;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.util.NumberFormatHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 填写支付
 */
public class ConfirmOrderActivity extends BaseActivity {


    @BindView(R.id.confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;
    /**
     * Label that updatePrice rewrites after every change to coupons, discounts or freight.
     */
    @BindView(R.id.confirm_order_price)
    TextView mConfirmOrderPrice;

    /**
     * Created in initViews; screen state is read back from its items by type through findItem
     * rather than kept in separate fields.
     */
    public ConfirmOrderAdapter adapter;

    /**
     * Starts as the intent extra and is replaced by each successful cartPost response; event
     * handlers change its orderItem in place before recomputing the price.
     */
    public OrderResponse shopGoods;
    /**
     * Coupons with isChoose set are the ones whose ids go into each store's member_shop_coupon_id
     * on submit.
     */
    public List<CouponListItem.CouponEntry> couponList = new ArrayList<>();

    /**
     * Written once per store during submit, so it holds the paytype of the last store whose entry
     * got that far.
     */
    public String distributionType;

    /**
     * Shows the server message whatever the code. On code 0 it notifies the cart and position
     * listeners, then walks the DeliveryOrderItem list. The first item with payType "1" or "3"
     * opens ShouYinActivity and ends the loop. When no item has one, OrderSuccessActivity opens
     * once, at the last item, and this screen finishes.
     */
    public ConfirmOrderPost orderPost = new ConfirmOrderPost(new HttpCallback<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int i, ConfirmOrderPost.Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            if (info.code == 0) {
                postCartEvent(3);
                EventBus.getDefault().post(new PositionEvent(1));
                adapter.findItem(new MultiTypeAdapter.ItemFinder<DeliveryOrderItem>() {
                    @Override
                    public void onItemsFound(List<DeliveryOrderItem> list) {
                        // Example: payTypes "2","1" open the cashier at index 1, while "2","2"
                        // reach the last index and open the success screen.
                        for (int i = 0; i < list.size(); i++) {

                            if (list.get(i).payType.equals("1") || list.get(i).payType.equals("3")) {

                                // Only the order number, id and total come from the response; the
                                // other arguments are fixed strings.
                                ShouYinActivity.launch(context, "0", info.order_number, info.order_id, info.total_price, "6", "0", "1", "");

                                break;
                            } else if (i == list.size() - 1) {


                                context.startActivity(new Intent(context, OrderSuccessActivity.class)
                                        .putExtra("goods_type", "0")
                                        .putExtra("money", info.total_price)
                                        .putExtra("out_trade_no", info.order_number)
                                        .putExtra("pay_order_type", "2"));
                                // Only the success branch finishes this screen; after the cashier
                                // launch it stays on the back stack.
                                finish();

                            }
                        }
                    }
                });

            }

        }
    });

     /**
      * Re-fetches the order after an address change. On code 0 the re-fetched order becomes the
      * page's order, and it replaces the price, the pay-type dialog, the adapter items and the
      * coupon list.
      */
     private ConfirmOrderCarPost cartPost = new ConfirmOrderCarPost(new HttpCallback<OrderResponse>() {

         @Override
         public void onSuccess(String toast, int i, OrderResponse response) throws Exception {
             if (response.code == 0) {

                 // Later event handlers now change this response's orderItem, not the one from the
                 // intent.
                 shopGoods = response;
                 updatePrice(response);

                 // The dialog is rebuilt from the new pay-type data; this callback only redraws
                 // the list and, unlike the first dialog, does not recompute the price.
                 payTypeDialog = new PayTypeDialog(ConfirmOrderActivity.this, response.shopPayTypeItem) {
                     @Override
                     public void onPayTypeConfirmed(DeliveryOrderItem deliveryOrderItem) {
                         adapter.notifyDataSetChanged();
                     }
                 };
                 adapter.setItems(response.list);
                 // Clearing and refilling keeps the same list object instead of taking the
                 // response's list.
                 couponList.clear();
                 couponList.addAll(response.couponList);

             }
         }
     });



     /**
      * Example: total 100, coupon 20, redpocket 10, discount 5 and freight 8 give 65 + 8 = 73.
      */
     private void updatePrice(OrderResponse response) {

         OrderTotalItem item = response.orderItem;
         float stotal = (item.total - item.coupon - item.redpocket - item.discount_price);
         // Discounts larger than the goods total are floored at 0.1; for example total 10 and
         // coupon 15 give 0.1 before freight.
         if (stotal <= 0)
             stotal = 0.1f;

         // Freight is added after the floor, so discounts never reduce it.
         float total = stotal + item.fright;
         mConfirmOrderPrice.setText(SpannableUtils.applyFirstThreeColor(("合计: ¥" + NumberFormatHelper.getInstance().format(total)), this));
         // Every price change also refreshes the adapter's state.
         adapter.refreshState();

     }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        initViews();
    }
    private PayTypeDialog payTypeDialog;

    public void initViews() {
        // Binding must come before any use of the bound views, and the bus registration must come
        // before any event can reach the @Subscribe handlers.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        setTitleText(getResources().getString(R.string.confirm_order));

        // The adapter has to exist before updatePrice runs, because updatePrice calls
        // adapter.refreshState.
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.createLinearLayoutManager(this));

        // The intent must carry this extra; the coupon copy below dereferences it straight away.
        shopGoods = (OrderResponse) getIntent().getSerializableExtra("shop_goods");

        // Reused by every later re-fetch triggered by an address change.
        cartPost.cart_id = getIntent().getStringExtra("cart_id");
        orderPost.invoice_attr = "1";
        couponList.addAll(shopGoods.couponList);
        updatePrice(shopGoods);
        ColorViewUtils.setTextThemeColor(mConfirmOrderPrice);
        ColorViewUtils.setBackgroundThemeColor(mConfirmOrderSubmitOrder);

        // First dialog: confirming a non-null item recomputes the price from shopGoods and redraws
        // the list; a null confirmation does nothing.
        payTypeDialog = new PayTypeDialog(this, shopGoods.shopPayTypeItem) {
            @Override
            public void onPayTypeConfirmed(DeliveryOrderItem deliveryOrderItem) {

                if (deliveryOrderItem != null){
                    updatePrice(shopGoods);
                    adapter.notifyDataSetChanged();

                    Log.e("body支付方式", deliveryOrderItem.payType);
                }
            }
        };
        adapter.setItems(shopGoods.list);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration in initViews, so handlers do not run after
        // the screen is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @OnClick({R.id.confirm_order_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_submit_order:


                // Submission goes on only when isFastClick returns true.
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                // A new array on each tap keeps store entries from an earlier tap out of this
                // request.
                orderPost.store_set = new JSONArray();


                // Expects at least one Address item and uses the first.
                adapter.findItem(new MultiTypeAdapter.ItemFinder<Address>() {
                    @Override
                    public void onItemsFound(List<Address> list) {

                        orderPost.member_address_id = list.get(0).member_address_id;
                        // Pay channel and order type are fixed values.
                        orderPost.pay_channel = "2";
                        orderPost.order_type = "1";
                    }
                });

                adapter.findItem(new MultiTypeAdapter.ItemFinder<OrderTotalItem>() {
                    @Override
                    public void onItemsFound(List<OrderTotalItem> list) {
                        orderPost.member_packet_id = list.get(0).pocketId;
                        // A null or empty coupon id is sent as an empty string.
                        orderPost.member_platform_coupon_id = StringUtils.isEmpty(list.get(0).couponId) ? "" : list.get(0).couponId;
                        orderPost.id_set = list.get(0).id_set;
                    }
                });

                adapter.findItem(new MultiTypeAdapter.ItemFinder<DeliveryOrderItem>() {
                    @Override
                    public void onItemsFound(List<DeliveryOrderItem> list) {

                        try {
                            // Each DeliveryOrderItem becomes one JSON object in store_set.
                            for (int i = 0; i < list.size(); i++) {
                                DeliveryOrderItem item = list.get(i);
                                // 单个店铺出错时只打印异常，继续处理其余店铺
                                try {
                                JSONObject object = new JSONObject();
                                object.put("store_id", item.shop_id);
                                object.put("pay_type", item.payType);
                                // Product fields are sent empty at the store level.
                                object.put("products_id", "");
                                object.put("goods_attr", "");
                                object.put("quantity", "");


                                // Chosen coupons of this store are joined with commas; ids "a" and
                                // "b" build "a,b," and the trailing comma is cut below to give
                                // "a,b".
                                String couponId = "";
                                if (couponList != null && couponList.size() > 0) {
                                    for (int j = 0; j < couponList.size(); j++) {
                                        if (item.shop_id.equals(couponList.get(j).store_id) && couponList.get(j).isChoose) {
                                            couponId += couponList.get(j).coupon_id + ",";
                                        }
                                    }

                                }

                                if (couponId.length() == 0) {
                                    object.put("member_shop_coupon_id", "");
                                } else {
                                    object.put("member_shop_coupon_id", couponId.substring(0, couponId.length() - 1));
                                }

                                // The last element of goods must be an OrderSummaryItem or the
                                // cast throws, which skips this store.
                                OrderSummaryItem summaryItem = (OrderSummaryItem) item.goods.get(item.goods.size() - 1);
                                object.put("message", summaryItem.message);// 买家留言

                                distributionType = summaryItem.paytype;
                                object.put("distribution_type", summaryItem.paytype);// 配送方式，2 为线下自提
                                // A pickup store id is sent only for distribution type "2".
                                object.put("take_id", summaryItem.paytype.equals("2") ? summaryItem.take_id : "");//自提门店id

                                // A paytype "0" store with a city freight message stops the whole
                                // submit: the return leaves the callback, so later stores are
                                // skipped and no request is sent.
                                if (summaryItem.paytype.equals("0") && !summaryItem.city_freight_msg.equals("")) {

                                    ToastUtilsKt.showShortToast(getApplicationContext(), summaryItem.city_freight_msg);
                                    return;
                                }

                                // An invoice object is sent only when one was chosen; otherwise
                                // invoice_set is an empty string.
                                if (summaryItem.invoice.isChoose) {


                                    JSONObject set = new JSONObject();
                                    set.put("invoice_type", summaryItem.invoice.choose_invoice_type);// 发票类型
                                    set.put("rise", summaryItem.invoice.rise_type);// 抬头类型
                                    set.put("rise_name", summaryItem.invoice.rise_name);// 抬头名称
                                    set.put("taxer_number", summaryItem.invoice.identification);// 纳税人识别号
                                    set.put("address", summaryItem.invoice.invoice_address);// 公司地址
                                    set.put("phone", summaryItem.invoice.invoice_phone);// 开户电话
                                    set.put("bank", summaryItem.invoice.bank);// 开户银行
                                    set.put("account", summaryItem.invoice.account);// 银行账户
                                    // Detail type is always "0".
                                    set.put("detail_type", "0");
                                    set.put("consignee_name", summaryItem.invoice.consignee_name);// 收货人姓名
                                    set.put("consignee_phone", summaryItem.invoice.person_mobile);// 收货人手机号

                                    set.put("address_province", summaryItem.invoice.address_province);
                                    set.put("address_city", summaryItem.invoice.address_city);
                                    set.put("address_area", summaryItem.invoice.address_area);
                                    set.put("address_street", summaryItem.invoice.address_street);
                                    set.put("address_details", summaryItem.invoice.address_details);

                                    object.put("invoice_set", set);
                                } else
                                    object.put("invoice_set", "");

                                // Adding the object is the last step, so a store that throws at
                                // any earlier point is left out of store_set while the order can
                                // still be sent.
                                orderPost.store_set.put(object);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            // The address is checked only after store_set is built; an empty id
                            // shows a toast and sends no request.
                            if (StringUtils.isEmpty(orderPost.member_address_id)) {

                                ToastUtilsKt.showShortToast(getApplicationContext(), "会员地址不可为空");
                                return;
                            }
                            // The result is handled by orderPost's callback, which routes to the
                            // cashier or the success screen.
                            orderPost.execute();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(AddressSelectEvent event) {
        // Only selections with index 0 trigger a re-fetch.
        if (event.index == 0) {
            cartPost.member_address_id = event.address.member_address_id;
            cartPost.execute();
        }
    }




    @Subscribe
    public void onEvent(FilterStateEvent event) {
        // One event may carry several parts; each non-null part is handled on its own.
        if (event.addressInfo != null) {
            cartPost.member_address_id = event.addressInfo.member_address_id;
            cartPost.execute();
        }
        if (event.shopInfo != null) {
            adapter.findItem(new MultiTypeAdapter.ItemFinder<OrderTotalItem>() {
                @Override
                public void onItemsFound(List<OrderTotalItem> list) {
                    // This is a reassignment, so couponList becomes the OrderTotalItem's own list
                    // object.
                    couponList = list.get(0).couponList;
                    // Coupon and red-packet amounts are copied into shopGoods so updatePrice sees
                    // them.
                    shopGoods.orderItem.coupon = list.get(0).coupon;
                    shopGoods.orderItem.redpocket = list.get(0).redpocket;
                    updatePrice(shopGoods);
                    adapter.notifyDataSetChanged();

                    payTypeDialog.refresh();

                }
            });

        }
        if (event.priceInfo != null) {
            adapter.findItem(new MultiTypeAdapter.ItemFinder<OrderSummaryItem>() {
                @Override
                public void onItemsFound(List<OrderSummaryItem> list) {

                    // Freight is summed over stores; for example paytype "1" with city price 5,
                    // "3" with express price 8 and "2" give 13. Other paytypes add nothing, and a
                    // non-numeric price string throws NumberFormatException.
                    float fright = 0f;
                    for (int i = 0; i < list.size(); i++) {

                        Log.i("i", "onItemList: " + list.get(i).paytype + "express_freight_price:" + list.get(i).express_freight_price+"fright:" + list.get(i).fright
                        +"city_freight_price:"+ list.get(i).city_freight_price);
                        if (list.get(i).paytype.equals("1")){
                            fright += Float.valueOf(list.get(i).city_freight_price);
                        }
                        if (list.get(i).paytype.equals("3")){

                            fright += Float.valueOf(list.get(i).express_freight_price);
                        }

                    }
                    // The summed value replaces the previous freight rather than adding to it.
                    shopGoods.orderItem.fright = fright;
                    updatePrice(shopGoods);

                    ((Address) shopGoods.list.get(0)).payType = "2";
                    // The Address item keeps payType "2" only when every store uses paytype "2";
                    // any other paytype clears it.
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).paytype.equals("2")) {

                            ((Address) shopGoods.list.get(0)).payType = "";
                            break;
                        }
                    }

                    adapter.notifyDataSetChanged();
                    payTypeDialog.refresh();

                }
            });
        }
    }



    /**
     * Runs on the main thread because it refreshes and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CategoryListItem2 event) {
        // Refreshing before showing makes the dialog display the latest pay-type data.
        payTypeDialog.refresh();
        payTypeDialog.show();
    }

}
