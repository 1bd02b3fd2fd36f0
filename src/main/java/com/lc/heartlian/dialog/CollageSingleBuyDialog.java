/*
 * Bottom-anchored dialog for picking attribute values and a quantity, then placing a single
 * buy-now order. addData loads the goods detail and attribute groups, and a complete selection
 * fills priceRequest, whose success stores goodsInfo, productsId, the image, price and stock.
 * Confirm runs submitOrder, which checks goodsInfo, the quantity and every group's selection;
 * after login it fills orderRequest from goodsDetail and the price label. The order callback adds
 * a CartGoodsItem built from the dialog's state to the response and opens SingleOrderActivity.
 * addData must supply goodsDetail before the quantity buttons or confirm are used, since both read
 * it without a null check.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.SingleOrderActivity;
import com.lc.heartlian.adapter.GoodAttributeAdapter;
import com.lc.heartlian.conn.ConfirmOrderBuyNowPost;
import com.lc.heartlian.conn.GetPriceAndImagePost;
import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.CalculateView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.util.BackgroundTask;
import com.fenrilio.helper.util.NumberFormatHelper;
import com.fenrilio.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

public class CollageSingleBuyDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.collage_single_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.collage_single_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.collage_single_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.collage_single_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.collage_single_dmj)
    TextView dmj;
    @BindView(R.id.collage_single_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.collage_single_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.collage_single_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.collage_single_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.collage_single_confirm)
    TextView mGoodAttributeConfirm;
    /**
     * Set only by addData, and read without a null check by the quantity callbacks, submitOrder's
     * login callback and the order callback.
     */
    public GoodDetailItem goodsDetail;
    /**
     * Holds the latest successful price reply. It is nulled when a price request starts and set
     * again only when the reply has code 0, so in between submitOrder answers "请选择属性".
     */
    private GetPriceAndImagePost.Info goodsInfo;
    public String imageUrl;
    /**
     * "2" for a distributor, "1" for a distribution item, else "0". It is passed to
     * SingleOrderActivity separately from orderRequest.order_type.
     */
    private String orderType = "0";
    /**
     * Starts at limit_purchase_used from addData and is compared with limitup_number each time the
     * quantity is raised.
     */
    public int purchaseCount = 0;
    /**
     * Follows the latest known product id, first from the goods detail and then from each
     * successful price reply.
     */
    private String productsId = "";
    public DismissListener listener;

    public CollageSingleBuyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_single_buy);
        setCanceledOnTouchOutside(true);
        //设置弹窗由底部刷出
        getWindow().setGravity(Gravity.BOTTOM);

        ButterKnife.bind(this);
        // The adapter keeps this dialog so that its AttributeSummaryTask can reach attrAdapter,
        // the labels and priceRequest.
        attrAdapter = new GoodAttributeListAdapter(this, getContext());
        mGoodAttributeListView.setAdapter(attrAdapter);

        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateListener() {
            @Override
            public void onIncrease(int number) {
                // A limitup_number of 0 means no cap. Example with limit 5, 2 already used and 1
                // shown: the first press shows 2 and sets purchaseCount to 2+2=4, and the second
                // shows 3 with 3+2=5. The third press is refused with a toast, so at most limit
                // minus used can be chosen.
                if (goodsDetail.limitup_number == 0) {
                    mGoodAttributeCalculate.setNumber(++number + "");
                } else {
                    if (purchaseCount < goodsDetail.limitup_number) {
                        purchaseCount = ++number + goodsDetail.limit_purchase_used;
                        mGoodAttributeCalculate.setNumber(number + "");
                    } else {
                        ToastUtilsKt.showShortToast(getContext(), "已达到购买上限");
                    }
                }
                mGoodAttributeCalculate.refreshButtonState();
            }

            @Override
            public void onDecrease(int number) {
                if (number > 1) {
                    // Keeps purchaseCount in step with the shown quantity. The quantity never
                    // drops below 1; at 1 only the button state is refreshed.
                    purchaseCount--;
                    mGoodAttributeCalculate.setNumber(--number + "");
                } else {
                    mGoodAttributeCalculate.refreshButtonState();
                }
            }
        });

        ColorViewUtils.setTextThemeColor(mGoodAttributePrice);
        ColorViewUtils.setTextThemeColor(dmj);
        ColorViewUtils.setBackgroundThemeColor(mGoodAttributeConfirm);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Holds the name:value pairs written by AttributeSummaryTask and is copied into
     * CartGoodsItem.attr by the order callback. addData does not set it.
     */
    public String goodsAttr = "";

    /**
     * Sent with goods_id from addData, plus goods_attr and type from whichever of addData or
     * AttributeSummaryTask set them last.
     */
    public GetPriceAndImagePost priceRequest = new GetPriceAndImagePost(new HttpCallback<GetPriceAndImagePost.Info>() {

        @Override
        public void onSuccess(String message, int code, GetPriceAndImagePost.Info info) throws Exception {
            if (info.code == 0) {
                // Copies the product id into goodsDetail as well, so the order request and the
                // order callback use the id of the priced combination.
                if (goodsDetail != null) goodsDetail.products_id = info.products_id;
                goodsInfo = info;
                productsId = info.products_id;
                // The assignment inside the call stores info.image in imageUrl before loading it.
                ImageLoader.getInstance().load(getContext(), imageUrl = info.image, mGoodAttributeImage);
                if (goodsDetail != null) {
                    // The label keeps a leading "¥"; submitOrder and the order callback split on
                    // it to read the price back.
                    mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + NumberFormatHelper.getInstance().format(Float.valueOf(info.shopPrice)), 0.8f));
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                }
            }
        }

        @Override
        public void onStart(int code) throws Exception {
            goodsInfo = null;
        }
    });

    /**
     * Each argument is handled by its runtime type, so a GoodDetailItem and a List can come in one
     * call. The goods detail should come first, because the List branch reads goodsDetail for the
     * type and uses the goods_id set there.
     */
    public void addData(Object... data) {
        for (int i = 0; i < data.length; i++) {
            Object object = data[i];
            if (object instanceof GoodDetailItem) {
                GoodDetailItem goodDetailItem = (GoodDetailItem) object;
                goodsDetail = goodDetailItem;
                productsId = goodDetailItem.products_id;
                purchaseCount = goodDetailItem.limit_purchase_used;
                mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodsDetail.normalPrice, 0.8f));
                mGoodAttributeKucun.setText("(库存" + goodsDetail.goods_number + ")");
                // Distributor takes priority: is_distributor "1" gives "2" even if is_distribution
                // is also "1". Both fields must be non-null, since equals is called on them.
                orderType = goodsDetail.is_distributor.equals("1") ? "2" : goodsDetail.is_distribution.equals("1") ? "1" : "0";
                priceRequest.goods_id = goodsDetail.good_id;
                ImageLoader.getInstance().load(object, imageUrl = goodsDetail.image, mGoodAttributeImage);
                // Only group items get a limit set on the calculate view.
                if (goodsDetail.is_group) {
                    mGoodAttributeCalculate.setLimit(goodsDetail.limitup_number, 2);
                }
            } else if (object instanceof String) {
                try {
                    Log.e("addData: ", "String");
                } catch (Exception e) {

                }
            } else if (object instanceof List) {
                // Any List is cast to attribute groups without its elements being checked.
                List<GoodAttributeEntity> attributeList = (List<GoodAttributeEntity>) object;
                attrAdapter.setItems(attributeList);
                // An empty list hides the "已选" label. The summary below then stays empty and no
                // price request is sent.
                if (attributeList.size() == 0) {
                    mGoodAttributeAttribute.setVisibility(View.GONE);
                }
                List<String> strings = new ArrayList<>();
                String selectedText = "";
                String goodsAttrText = "";
                String attrPairs = "";
                // Takes the first selected value of each group. Example: "red" in Color and "L" in
                // Size give goodsAttrText "red,L" and attrPairs "Color:red,Size:L".
                for (int m = 0; m < attributeList.size(); m++) {
                    GoodAttributeEntity entity = attributeList.get(m);
                    for (int n = 0; n < entity.list.size(); n++) {
                        GoodAttributeEntity.Attribute sub = entity.list.get(n);
                        if (sub.isSelect) {
                            selectedText += "“" + sub.attr_value + "”     ";
                            goodsAttrText += sub.attr_value + ",";
                            attrPairs += entity.attr_name + ":" + sub.attr_value + ",";
                            break;
                        }
                    }
                }
                // Runs only when something was selected. Each substring drops just the final
                // character, which for selectedText is one of its trailing spaces.
                if (selectedText.length() > 1) {
                    selectedText = selectedText.substring(0, selectedText.length() - 1);
                    goodsAttrText = goodsAttrText.substring(0, goodsAttrText.length() - 1);
                    attrPairs = attrPairs.substring(0, attrPairs.length() - 1);
                    strings.add(selectedText);
                    strings.add(goodsAttrText);
                    strings.add(attrPairs);
                    mGoodAttributeAttribute.setText("已选:   " + strings.get(0));
                    // This local shadows the goodsAttr field, which stays unchanged here.
                    String goodsAttr = strings.get(1);
                    Log.e("doComplete: ", strings.get(2));
                    // The price is requested only when one value per group was selected.
                    if (goodsAttr.split(",").length == attrAdapter.getCount()) {
                        priceRequest.goods_attr = goodsAttr;
                        if (goodsDetail != null) {
                            if (goodsDetail.is_bargain) {
                                priceRequest.type = "3";
                            } else if (goodsDetail.is_limit) {
                                priceRequest.type = "4";
                            } else if (goodsDetail.is_group) {
                                priceRequest.type = "2";
                            } else {
                                priceRequest.type = "1";
                            }
                        } else {
                            priceRequest.type = "1";
                        }
                        priceRequest.execute(getContext(), false);
                    }
                }
            }
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Stores the listener and then shows the dialog through BaseDialog's show.
     */
    public void showWithListener(DismissListener listener) {
        this.listener = listener;
        super.show();
    }

    @OnClick({R.id.collage_single_confirm, R.id.collage_single_close, R.id.collage_single_calculate})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collage_single_confirm://"确定"
                // Confirm goes on only when AndroidUtils.isFastClick() returns true; otherwise the
                // click is ignored.
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                submitOrder(0);
                break;
            case R.id.collage_single_close:// "关闭"
                // Only the close button dismisses here. Confirm leaves the dialog open while
                // submitOrder checks, so its toasts appear over the dialog; the order callback
                // closes it on success.
                dismiss();
                break;
            // Clicks on the calculate view itself do nothing; quantity changes arrive through its
            // OnCalculateListener.
            case R.id.collage_single_calculate:
                break;
        }
    }

    /**
     * Runs after submitOrder's login callback has filled the request. It reads goodsDetail,
     * goodsAttr, priceRequest.goods_attr, the quantity and the price label.
     */
    public ConfirmOrderBuyNowPost orderRequest = new ConfirmOrderBuyNowPost(new HttpCallback<OrderResponse>() {
        @Override
        public void onSuccess(String s, int i, OrderResponse response) throws Exception {
            if (response.code == 0) {
                // The DeliveryOrderItem is expected at index 2, and only then is a goods row built
                // and the totals filled. Other responses go straight to SingleOrderActivity.
                if (response.list.get(2).getClass().equals(DeliveryOrderItem.class)) {
                    DeliveryOrderItem deliveryOrderItem = (DeliveryOrderItem) response.list.get(2);
                    CartGoodsItem cartGoodsItem = new CartGoodsItem(deliveryOrderItem);
                    deliveryOrderItem.products_id = goodsDetail.products_id;
                    deliveryOrderItem.order_type = "1";
                    deliveryOrderItem.cut_activity_id = "";
                    deliveryOrderItem.group_activity_id = "";

                    cartGoodsItem.goods_id = goodsDetail.good_id;
                    cartGoodsItem.title = goodsDetail.title;
                    cartGoodsItem.thumb_img = goodsDetail.image;
                    // attr gets the name:value pairs, e.g. "Color:red,Size:L", and goods_attr gets
                    // the bare values "red,L".
                    cartGoodsItem.attr = goodsAttr;
                    cartGoodsItem.goods_attr = priceRequest.goods_attr;
                    cartGoodsItem.isCar = false;
                    cartGoodsItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    // Takes the text after "¥": for "¥12.5" the split gives ["", "12.5"], and
                    // index 1 is "12.5".
                    cartGoodsItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                    // The goods row goes right after the delivery item. Since the list grew by
                    // one, the size-based indexes below are computed after the insert.
                    response.list.add(3, cartGoodsItem);
                    if (response.list.get(response.list.size() - 2).getClass().equals(OrderSummaryItem.class)) {
                        OrderSummaryItem orderSummaryItem = (OrderSummaryItem) response.list.get(response.list.size() - 2);
                        // With 3 items at 12.5, both totals become 37.5.
                        orderSummaryItem.total = cartGoodsItem.number * cartGoodsItem.price;
                        orderSummaryItem.count = cartGoodsItem.number;
                    }
                    if (response.list.get(response.list.size() - 1).getClass().equals(OrderTotalItem.class)) {
                        OrderTotalItem orderTotalItem = (OrderTotalItem) response.list.get(response.list.size() - 1);
                        orderTotalItem.total = cartGoodsItem.number * cartGoodsItem.price;
                        orderTotalItem.id_set = cartGoodsItem.goods_id;
                        orderTotalItem.order_type = deliveryOrderItem.order_type;
                    }
                }
                // orderType is the distributor value from addData, separate from
                // orderRequest.order_type, which submitOrder sets to "1".
                SingleOrderActivity.startWithOrderParams(getContext(), response, orderRequest.goods_id, orderRequest.price, orderRequest.number, orderRequest.store_id, orderRequest.order_type, orderType, productsId);
                // Dismisses only when response.code is 0; other codes leave the dialog open.
                dismiss();
            }
        }
    });
    /**
     * Declared as GoodAttributeAdapter but assigned a GoodAttributeListAdapter in the constructor.
     * Its items are cast to GoodAttributeEntity where they are read.
     */
    public GoodAttributeAdapter attrAdapter;

    /**
     * doInBackground returns a message, or null when the order may go ahead; onPostExecute shows
     * the message or continues. flag selects the action, and only 0 is handled.
     */
    private void submitOrder(final int flag) {
        new BackgroundTask<String>() {
            @Override
            protected String doInBackground() {
                // With no attribute groups every check here is skipped, which is why the quantity
                // is checked again in onPostExecute.
                if (attrAdapter.getCount() > 0) {
                    // Checks run in this order: price reply present, quantity within stock,
                    // quantity not zero, then each group. Example: stock 5 and quantity 7 return
                    // "该商品数量不足" before any group is looked at.
                    if (goodsInfo == null)
                        return "请选择属性";
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > goodsInfo.goodsNumber) {
                        return "该商品数量不足";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        return "请选择商品数量";
                    }
                    for (int i = 0; i < attrAdapter.getCount(); i++) {
                        GoodAttributeEntity attrGroup = (GoodAttributeEntity) attrAdapter.getItem(i);
                        boolean isCheck = false;
                        // isCheck ends true if any value in the group is selected. A group with
                        // none yields "请选择" plus its attr_name.
                        for (int j = 0; j < attrGroup.list.size(); j++) {
                            if (attrGroup.list.get(j).isSelect) {
                                isCheck = attrGroup.list.get(j).isSelect;
                            }
                        }
                        if (!isCheck) {
                            return "请选择" + attrGroup.attr_name;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                if (result == null) {
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtilsKt.showShortToast(getContext(), "请选择商品数量");
                    } else {
                        switch (flag) {
                            case 0:
                                // The request is filled and sent only inside onTokenReady, after a
                                // token has been passed in.
                                LoginActivity.checkLoginOrRun(CollageSingleBuyDialog.this.getContext(), new LoginActivity.LoginCallback() {
                                    @Override
                                    public void onTokenReady(String token) {
                                        orderRequest.refreshToken(token);
                                        orderRequest.store_id = goodsDetail.store_id;
                                        orderRequest.goods_id = goodsDetail.good_id;
                                        orderRequest.products_id = goodsDetail.products_id;
                                        orderRequest.number = mGoodAttributeCalculate.getNubmer();
                                        // Uses the same "¥" split as the order callback, so the
                                        // price sent is the one shown in the label.
                                        orderRequest.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                        orderRequest.order_type = "1";
                                        orderRequest.execute();
                                    }
                                }, 200);
                                break;
                        }
                    }
                } else {
                    if (result.equals("该商品数量不足")) {
                        // Before the toast, resets the shown quantity to the stock: 7 becomes 5
                        // when goodsNumber is 5.
                        mGoodAttributeCalculate.setNumber(goodsInfo.goodsNumber + "");
                        ToastUtilsKt.showShortToast(getContext(), result);
                    } else {
                        ToastUtilsKt.showShortToast(getContext(), result);
                    }
                }
            }
        };
    }

}
