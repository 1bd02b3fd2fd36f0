/*
 * Bottom-anchored dialog for buying a goods item at its group price. addData fills it with a
 * GoodDetailItem and an attribute list, and priceRequest then fetches the price, image and stock
 * for the chosen attribute combination. The confirm button runs buyNow, which checks the selection
 * and count off the UI thread and then, once a login token is ready, sends buyNowPost. On success,
 * buyNowPost's handler inserts a CartGoodsItem into the returned order list, sets its totals and
 * opens SingleOrderActivity. The fields goods, priceInfo, productsId and selectedAttrs carry state
 * between these steps, so addData must run before the counter or confirm button are used, because
 * both dereference goods.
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
import com.lc.heartlian.recycler.view.GoodAttributeViewHolder;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.CalculateView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.util.BackgroundTask;
import com.fenrilio.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

public class CollageCollageBuyDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.collage_collage_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.collage_collage_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.collage_collage_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.collage_collage_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.collage_collage_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.collage_collage_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.collage_collage_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.collage_collage_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.collage_collage_confirm)
    TextView mGoodAttributeConfirm;

    /**
     * Stored by showWithCallback just before the dialog is shown.
     */
    public ShowCallback listener;
    /**
     * Set by addData; the counter callbacks, the confirm path and the buy-now result all read it
     * without a null check.
     */
    public GoodDetailItem goods;
    @BindView(R.id.collage_collage_ren)
    LinearLayout ren;

    public CollageCollageBuyDialog(Context context) {
        super(context);
        // The content view must be set before ButterKnife.bind, because the binding looks its
        // views up in the window's decor view.
        setContentView(R.layout.dialog_collage_collage_buy);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        // The adapter is kept in attributeAdapter so addData, buyNow and AttributeTask can read
        // its groups and selections.
        mGoodAttributeListView.setAdapter(attributeAdapter = new AttributeAdapter(getContext()));
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateListener() {
            @Override
            public void onIncrease(int calculate) {
                // A limitup_number of 0 means no cap here: the counter simply goes up by one.
                if (goods.limitup_number == 0) {
                    mGoodAttributeCalculate.setNumber((calculate + 1) + "");
                } else {
                    // purchasedCount starts at limit_purchase_used (from addData). With a limit of
                    // 5 and 2 used: at calculate 1, 2<5 so purchasedCount becomes 1+1+2=4 and the
                    // counter shows 2; at calculate 2, 4<5 so it becomes 5 and the counter shows
                    // 3; the next press finds 5<5 false and shows the "purchase limit reached"
                    // toast.
                    if (purchasedCount < goods.limitup_number) {
                        purchasedCount = calculate + 1 + goods.limit_purchase_used;
                        mGoodAttributeCalculate.setNumber((calculate + 1) + "");

                    } else {
                        ToastUtilsKt.showShortToast(getContext(), "已达到购买上限");
                    }
                    mGoodAttributeCalculate.refreshButtonState();
                }
            }

            @Override
            public void onDecrease(int calculate) {
                // Decreasing is allowed only above 1, so this callback never takes the counter
                // below 1.
                if (calculate > 1) {
                    purchasedCount--;
                    mGoodAttributeCalculate.setNumber((calculate - 1) + "");
                } else {
                    mGoodAttributeCalculate.refreshButtonState();
                }
            }
        });

        ColorViewUtils.setTextThemeColor(mGoodAttributePrice);
        ColorViewUtils.setBackgroundThemeColor(mGoodAttributeConfirm);

        // Assumes the "ren" layout's first child is an ImageView and its second a TextView; the
        // casts fail otherwise, and addData writes the group label into that same TextView.
        ColorViewUtils.applyThemeColorFilter((ImageView) ren.getChildAt(0));
        ColorViewUtils.setTextViewStrokeColor((TextView) ren.getChildAt(1), 1);
        ColorViewUtils.setTextThemeColor((TextView) ren.getChildAt(1));
    }

    /**
     * "0", "1" or "2" as chosen in addData from the distributor flags; it is passed unchanged to
     * SingleOrderActivity.
     */
    public String distributionType = "0";

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public GetPriceAndImagePost priceRequest = new GetPriceAndImagePost(new HttpCallback<GetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int status) throws Exception {
            // Clearing priceInfo as each request starts makes buyNow report "please select
            // attributes" until a successful reply arrives.
            priceInfo = null;
        }

        @Override
        public void onSuccess(String rawData, int id, GetPriceAndImagePost.Info object) throws Exception {
            // Only code 0 updates state. goods.products_id, priceInfo and productsId all take the
            // returned products_id, so both the buy request and the order screen use the product
            // of the chosen combination.
            if (object.code == 0) {
                if (goods != null) goods.products_id = object.products_id;
                priceInfo = object;
                productsId = object.products_id;
                ImageLoader.getInstance().load(getContext(), imageUrl = object.image, mGoodAttributeImage);
                if (goods != null) {
                    // Shows the group price, not a regular price; buyNow and the buy-now result
                    // later parse this text back into a number.
                    mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + object.groupPrice, 0.8f));
                    mGoodAttributeKucun.setText("(库存" + object.goodsNumber + ")");
                }
            }
        }
    });
    /**
     * Last successful price reply; buyNow checks its goodsNumber against the counter.
     */
    private GetPriceAndImagePost.Info priceInfo;
    private String productsId = "";
    /**
     * Remembers the last image loaded, from either goods.image or the price reply.
     */
    public String imageUrl;

    @OnClick({R.id.collage_collage_close, R.id.collage_collage_calculate, R.id.collage_collage_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collage_collage_close:
                dismiss();
                break;
            case R.id.collage_collage_confirm:
                // Continues only when AndroidUtils.isFastClick() returns true.
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                // goods.comeType is parsed as an int inside buyNow, so it must hold digits.
                buyNow(goods.comeType);
                break;
        }
    }

    public GoodAttributeAdapter attributeAdapter;
    /**
     * Running total used by the limit check in onIncrease; it is reset by addData and lowered by
     * one on each decrease.
     */
    public int purchasedCount;

    public ConfirmOrderBuyNowPost buyNowPost = new ConfirmOrderBuyNowPost(new HttpCallback<OrderResponse>() {


        @Override
        public void onSuccess(String rawData, int id, OrderResponse object) throws Exception {

            if (object.code == 0) {
                // The reply's list is expected to hold a DeliveryOrderItem at index 2; the goods
                // row is inserted only in that case, but the order screen opens either way.
                if (object.list.get(2).getClass().equals(DeliveryOrderItem.class)) {
                    DeliveryOrderItem item = (DeliveryOrderItem) object.list.get(2);

                    CartGoodsItem info = new CartGoodsItem(item);
                    item.products_id = productsId;
                    item.order_type = "2";
                    item.cut_activity_id = "";
                    item.group_activity_id = goods.group_activity_id;
                    info.goods_id = goods.good_id;
                    info.title = goods.title;
                    info.thumb_img = goods.image;
                    info.attr = selectedAttrs;
                    info.goods_attr = priceRequest.goods_attr;
                    info.isCar = false;
                    info.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    // The price is taken from the displayed text: "¥12.50" split on "¥" gives ["",
                    // "12.50"], and index 1 is parsed.
                    info.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                    // The goods row goes directly after the delivery item. The size-based lookups
                    // below run after this insert, so they index the list with the row already in
                    // it.
                    object.list.add(3, info);

                    if (object.list.get(object.list.size() - 2).getClass().equals(OrderSummaryItem.class)) {
                        OrderSummaryItem summaryItem = (OrderSummaryItem) object.list.get(object.list.size() - 2);
                        // Totals are number times unit price, for example 3 × 12.5 = 37.5 for both
                        // the summary and the final total.
                        summaryItem.total = info.number * info.price;
                        summaryItem.count = info.number;
                    }

                    if (object.list.get(object.list.size() - 1).getClass().equals(OrderTotalItem.class)) {
                        OrderTotalItem orderTotalItem = (OrderTotalItem) object.list.get(object.list.size() - 1);
                        orderTotalItem.total = info.number * info.price;
                        orderTotalItem.id_set = info.goods_id;
                        orderTotalItem.order_type = item.order_type;
                    }
                }

                // Opens the order screen with the request fields of buyNowPost, not the reply
                // values, plus the distribution type and productsId from the price step.
                SingleOrderActivity.startWithOrderParams(getContext(), object, buyNowPost.goods_id, buyNowPost.price, buyNowPost.number, buyNowPost.store_id, buyNowPost.order_type, distributionType, productsId);
                dismiss();
            }

        }
    });

    /**
     * Accepts items of any order and type. A GoodDetailItem fills the header and limits, a String
     * is only logged, and a List is treated as attribute groups whose current selections may
     * trigger a price request.
     */
    public void addData(Object... items) {
        for (int i = 0; i < items.length; i++) {
            Object o = items[i];
            if (o instanceof GoodDetailItem) {
                goods = (GoodDetailItem) o;
                purchasedCount = goods.limit_purchase_used;
                mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goods.group_price, 0.8f));
                // is_distributor takes priority over is_distribution; both are compared with "1",
                // and a null flag would throw.
                if (goods.is_distributor.equals("1")) {
                    distributionType = "2";
                } else if (goods.is_distribution.equals("1")) {
                    distributionType = "1";
                } else distributionType = "0";
                mGoodAttributeKucun.setText("(库存" + goods.goods_number + ")");
                ((TextView) ren.getChildAt(1)).setText(goods.group_num + "人拼团价");
                ImageLoader.getInstance().load(items[i], imageUrl = goods.image, mGoodAttributeImage);
                priceRequest.goods_id = goods.good_id;
                if (goods.is_group) {
                    // The counter is limited only for group goods; the meaning of the second
                    // argument is set by CalculateView.
                    mGoodAttributeCalculate.setLimit(goods.limitup_number, 2);
                }
            } else if (o instanceof String) {
                try {
                    Log.e("addData: ", "String");
                } catch (Exception e) {
                }
            } else if (o instanceof List) {
                List<String> info = new ArrayList<>();
                List<GoodAttributeEntity> attributes = (List<GoodAttributeEntity>) o;
                attributeAdapter.setItems(attributes);
                // For each group, the first selected value is appended to three strings. Groups
                // Color with "Red" and Size with "L" give display "“Red”     “L”     ", attr
                // "Red,L," and text "Color:Red,Size:L,".
                String string = "";
                String attr = "";
                String text = "";
                for (int attrs = 0; attrs < attributes.size(); attrs++) {
                    GoodAttributeEntity attributeEntity = attributes.get(attrs);
                    for (int value = 0; value < attributeEntity.list.size(); value++) {
                        GoodAttributeEntity.Attribute attribute = attributeEntity.list.get(value);
                        if (attribute.isSelect) {
                            string += "“" + attribute.attr_value + "”     ";
                            attr = attr + attribute.attr_value + ",";
                            text = text + attributeEntity.attr_name + ":" + attribute.attr_value + ",";
                            break;
                        }
                    }
                }
                // Drops one trailing character from each string: the last comma of attr and text,
                // and the last space of the display string. If nothing is selected, no label is
                // set and no request is sent.
                if (string.length() > 1) {
                    string = string.substring(0, string.length() - 1);
                    attr = attr.substring(0, attr.length() - 1);
                    text = text.substring(0, text.length() - 1);
                    info.add(string);
                    info.add(attr);
                    info.add(text);
                    mGoodAttributeAttribute.setText("已选:   " + info.get(0));
                    String goodsAttr = info.get(1);
                    Log.e("doComplete: ", info.get(2));
                    // The price is requested only when the value count equals the group count.
                    if (goodsAttr.split(",").length == attributeAdapter.getCount()) {
                        priceRequest.goods_attr = goodsAttr;
                        if (goods != null) {
                            // Type code priority is bargain "3", then limit "4", then group "2",
                            // otherwise "1"; the same order is used in AttributeTask.
                            if (goods.is_bargain) {
                                priceRequest.type = "3";
                            } else if (goods.is_limit) {
                                priceRequest.type = "4";
                            } else if (goods.is_group) {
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

    private void buyNow(final String comeType) {
        new BackgroundTask<String>() {

            @Override
            protected String doInBackground() {
                if (attributeAdapter.getCount() > 0) {

                    if (priceInfo == null) {
                        return "请选择属性";
                    }
                    // The stock check comes before the zero check, so an oversized count is
                    // reported even when other problems exist.
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > priceInfo.goodsNumber) {
                        return "该商品数量不足";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        return "请选择商品数量";
                    }
                    // Each group must have at least one selected value; the first unselected
                    // group's name is used in the message.
                    for (int i = 0; i < attributeAdapter.getCount(); i++) {
                        GoodAttributeEntity entity = (GoodAttributeEntity) attributeAdapter.getItem(i);
                        boolean isCheck = false;
                        for (int j = 0; j < entity.list.size(); j++) {
                            if (entity.list.get(j).isSelect) isCheck = true;
                        }
                        if (!isCheck) {
                            return "请选择" + entity.attr_name;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(String message) {
                if (message == null) {
                    // A count of 0 is checked again here because the checks above run only when
                    // attribute groups exist.
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtilsKt.showShortToast(getContext(), "请选择商品数量");
                    } else {
                            LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    // The request fields are filled only after a token is
                                    // available; order_type "2" matches the type written into the
                                    // order row of the reply.
                                    buyNowPost.refreshToken(token);
                                    buyNowPost.goods_id = goods.good_id;
                                    buyNowPost.store_id = goods.store_id;
                                    buyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    buyNowPost.products_id = goods.products_id;
                                    buyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    buyNowPost.order_type = "2";
                                    buyNowPost.execute(getContext(), Integer.parseInt(comeType));
                                }
                            }, 200);

                    }
                } else if (message.equals("该商品数量不足")) {
                    // Example: a count of 5 with a stock of 3 sets the counter back to 3 before
                    // the toast.
                    mGoodAttributeCalculate.setNumber(priceInfo.goodsNumber + "");
                    ToastUtilsKt.showShortToast(getContext(), message);
                } else {
                    ToastUtilsKt.showShortToast(getContext(), message);
                }
            }

        };
    }

    /**
     * The "name:value" list from the last AttributeTask, copied into the goods row's attr in the
     * buy-now reply.
     */
    public String selectedAttrs = "";

    class AttributeTask extends BackgroundTask<List<String>> {

        final AttributeAdapter adapter;

        AttributeTask(final AttributeAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        protected List<String> doInBackground() {
            List<String> info = new ArrayList<>();
            String string = "";
            String attr = "";
            String text = "";
            // Reads the outer attributeAdapter rather than the adapter field, so both must be the
            // same instance for the strings to match the selection.
            for (int i = 0; i < attributeAdapter.getCount(); i++) {
                GoodAttributeEntity attributeEntity = (GoodAttributeEntity) attributeAdapter.getItem(i);
                for (int j = 0; j < attributeEntity.list.size(); j++) {
                    GoodAttributeEntity.Attribute attribute = attributeEntity.list.get(j);
                    if (attribute.isSelect) {
                        string += "“" + attribute.attr_value + "”     ";
                        attr = attr + attribute.attr_value + ",";
                        text = text + attributeEntity.attr_name + ":" + attribute.attr_value + ",";
                        break;
                    }
                }
            }
            // Unlike addData, the three strings are always returned, empty when nothing is
            // selected, so onPostExecute can read indexes 0 to 2.
            if (string.length() > 1) {
                string = string.substring(0, string.length() - 1);
                attr = attr.substring(0, attr.length() - 1);
                text = text.substring(0, text.length() - 1);
            }
            info.add(string);
            info.add(attr);
            info.add(text);
            return info;
        }

        @Override
        protected void onPostExecute(List<String> info) {
            mGoodAttributeAttribute.setText("已选:   " + info.get(0));
            String goodsAttr = info.get(1);
            selectedAttrs = info.get(2);
            // Also accepts an empty selection, so goods with no attribute groups still get a price
            // request. Any other count mismatch shows the "product attribute error" toast instead.
            if (goodsAttr.split(",").length == attributeAdapter.getCount() || goodsAttr.isEmpty()) {
                priceRequest.goods_attr = goodsAttr;
                if (goods != null) {
                    if (goods.is_bargain) {
                        priceRequest.type = "3";
                    } else if (goods.is_limit) {
                        priceRequest.type = "4";
                    } else if (goods.is_group) {
                        priceRequest.type = "2";
                    } else {
                        priceRequest.type = "1";
                    }
                } else {
                    priceRequest.type = "1";
                }
                // Uses the adapter's context and passes true, while addData passes getContext()
                // and false.
                priceRequest.execute(adapter.context, true);
            } else {
                ToastUtilsKt.showShortToast(getContext(), "商品属性出错");
            }
        }
    }

    class AttributeAdapter extends GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder> {

        AttributeAdapter(final Context context) {
            super(context);
        }

        @Override
        public void notifyAttributesChanged() {
            // Each selection change creates a new AttributeTask over this adapter, which rebuilds
            // the selection strings and may send a price request.
            new AttributeTask(this);
        }

    }


    public void showWithCallback(ShowCallback listener) {
        this.listener = listener;
        super.show();
    }

    public interface ShowCallback {
        public void onShow();
    }
}
