/*
 * Shows a bottom-anchored dialog where the user picks one value per attribute group and a quantity
 * for a product, then adds it to the cart, edits an existing cart line, starts a bargain, or
 * places a buy-now or rush order. addData fills the dialog from whichever product source it is
 * given and copies ids, names and files into the request objects held as fields. When the adapter
 * reports a selection change, the attribute strings are rebuilt and, once every group has a value,
 * priceAndImagePost fetches that combination's price, image, stock and products id. Its success
 * callback stores priceInfo, which the button handlers check before they send one of the held
 * requests. The add-to-cart callbacks call cartListener and the edit callbacks call editListener,
 * so the dialog should be opened through showWithCartListener or showWithEditListener for the
 * matching flow.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.CutDetailsActivity;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.SingleOrderActivity;
import com.lc.heartlian.adapter.GoodsItem;
import com.lc.heartlian.adapter.GoodAttributeAdapter;
import com.lc.heartlian.conn.AddCarNoLoginPost;
import com.lc.heartlian.conn.AddCarPost;
import com.lc.heartlian.conn.BaseAsyPostForm;
import com.lc.heartlian.conn.ConfirmOrderBuyNowPost;
import com.lc.heartlian.conn.CutNowPost;
import com.lc.heartlian.conn.EditCarNoLoginPost;
import com.lc.heartlian.conn.EditCarPost;
import com.lc.heartlian.conn.GetPriceAndImagePost;
import com.lc.heartlian.entity.GoodAttributeEntity;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.recycler.item.GoodsSpecItem;
import com.lc.heartlian.recycler.item.OrderResponse;
import com.lc.heartlian.recycler.item.OrderSummaryItem;
import com.lc.heartlian.recycler.item.OrderTotalItem;
import com.lc.heartlian.recycler.view.GoodAttributeViewHolder;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.CalculateView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.util.BackgroundTask;
import com.fenrilio.helper.util.NumberFormatHelper;
import com.fenrilio.helper.view.AppAdaptList;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * State is shared through fields: addData and the price response write ids, attributes and prices
 * into the request objects, and the click handlers send them later. Any new request field must
 * therefore be filled before the user can press a button.
 */
public class GoodAttributeDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Set in the GoodDetailItem branch of addData to "2" when is_distributor is "1", or else to
     * "1" or "0" from is_distribution. It is passed unchanged to SingleOrderActivity after a
     * buy-now order succeeds.
     */
    public String distributionType = "0";
    /**
     * Holds the last successful price response. onStart of priceAndImagePost resets it to null
     * before each request, so null means the current combination has no price yet or its request
     * is still in flight. The button handlers treat null as an attribute that has not been chosen.
     */
    GetPriceAndImagePost.Info priceInfo;
    @BindView(R.id.good_attribute_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.good_attribute_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.good_attribute_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.good_attribute_add_car)
    TextView mGoodAttributeAddCar;
    @BindView(R.id.good_attribute_buy)
    TextView mGoodAttributeBuy;
    @BindView(R.id.good_attribute_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.good_attribute_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.good_attribute_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.good_attribute_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.good_attribute_rush)
    TextView mGoodAttributeRush;
    @BindView(R.id.good_attribute_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.good_attribute_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.good_attribute_cutconfirm)
    TextView cutconfirm;
    @BindView(R.id.good_attribute_listaddcar)
    TextView listaddcar;
    /**
     * Holds the URL of the image shown last. addData and the price response replace it, and the
     * buy-now callback copies it into the order line's thumbnail.
     */
    public String imageUrl;
    /**
     * When set, goodDetail picks the promotion-specific price type, price field and buttons.
     * cartItem, when set, drives attribute preselection and the edit-cart flow. Both are set only
     * by addData.
     */
    public GoodDetailItem goodDetail;
    public GoodsItem cartItem;
    public CartChangeListener cartListener;
    public EditSuccessListener editListener;
    public GoodAttributeAdapter attributeAdapter;
    /**
     * Holds the stock count, taken from the source item and then overwritten by each successful
     * price response. onIncrease uses it to cap limited-purchase quantities.
     */
    private int stock;
    /**
     * Reset to "" at the start of every price response and set again only on success. The buy-now
     * callback passes it to the order line and to SingleOrderActivity.
     */
    private String productsId = "";

    public GoodAttributeDialog(Context context) {
        super(context);
        // The content view must be set before ButterKnife.bind, or the @BindView fields stay null
        // and the calls below fail.
        setContentView(R.layout.dialog_good_attribute);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // Pins the dialog window to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        // The adapter is assigned to attributeAdapter inside the argument, so the anonymous
        // callbacks below reach the same instance through the field.
        mGoodAttributeListView.setAdapter(attributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {

            @Override
            public void notifyAttributesChanged() {
                // Rebuilds the selection strings in doInBackground and applies them in
                // onPostExecute. The view and request fields are touched only in onPostExecute.
                new BackgroundTask<List<String>>() {

                    @Override
                    protected List<String> doInBackground() {
                        // Three parallel strings are built. The first is quoted text for display,
                        // the second is a bare comma list sent as goods_attr, and the third is
                        // name:value pairs sent as attr.
                        List<String> lists = new ArrayList<>();
                        String attribute = "";
                        String attributeSend = "";

                        String attrNameValue = "";
                        // Only the first selected value in each group counts because of the break.
                        // Example: color has red selected and size has L selected, which gives
                        // “red”,“L” then red,L then color:red,size:L.
                        for (int i = 0; i < attributeAdapter.getCount(); i++) {
                            GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) attributeAdapter.getItem(i);
                            for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                                GoodAttributeEntity.Attribute attr = goodAttributeEntity.list.get(j);
                                if (attr.isSelect) {
                                    attribute += "“" + attr.attr_value + "”,";
                                    attributeSend += attr.attr_value + ",";
                                    //此处拼接属性名称：属性值，用于展示
                                    attrNameValue += goodAttributeEntity.attr_name + ":" + attr.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        // Trims the trailing comma from all three strings, but only when something
                        // was chosen. With no selection all three stay "".
                        if (attribute.length() > 1) {
                            attribute = attribute.substring(0, attribute.length() - 1);
                            attributeSend = attributeSend.substring(0, attributeSend.length() - 1);
                            attrNameValue = attrNameValue.substring(0, attrNameValue.length() - 1);
                        }
                        lists.add(attribute);
                        lists.add(attributeSend);
                        lists.add(attrNameValue);
                        return lists;
                    }

                    @Override
                    protected void onPostExecute(List<String> strings) {
                        // The display text is updated even when the selection is incomplete and no
                        // price request follows.
                        mGoodAttributeAttribute.setText("" + strings.get(0));
                        String attr = strings.get(1);
                        String attrNameValue = strings.get(2);

                        Log.e("doComplete: ", attrNameValue);
                        // Send only when the count of comma-separated values equals the number of
                        // attribute groups: with 3 groups, "red,L" (2) is held back and
                        // "red,L,cotton" (3) goes out. An empty string, meaning none chosen, also
                        // passes.
                        if (attr.split(",").length == attributeAdapter.getCount() || attr.isEmpty()) {
                            // Chained assignment gives every request object the same selection, so
                            // whichever button is pressed later sends the current choice.
                            cutNowPost.goods_attr = priceAndImagePost.goods_attr = attr;
                            editCarPost.goods_attr = editCarNoLoginPost.goods_attr = addCarNoLoginPost.goods_attr = addCarPost.goods_attr = attr;
                            //此处设置属性名称：属性值
                            cutNowPost.attr = editCarPost.attr = editCarNoLoginPost.attr = addCarNoLoginPost.attr = addCarPost.attr = attrNameValue;
                            // Maps the product kind to the price request type: bargain gives "3",
                            // limit gives "4", group gives "2", and anything else or no goodDetail
                            // gives "1". Bargain is checked first, so it wins if several flags are
                            // true.
                            if (goodDetail != null) {
                                if (goodDetail.is_bargain) {
                                    priceAndImagePost.type = "3";
                                } else if (goodDetail.is_limit) {
                                    priceAndImagePost.type = "4";
                                } else if (goodDetail.is_group) {
                                    priceAndImagePost.type = "2";
                                } else {
                                    priceAndImagePost.type = "1";
                                }
                            } else {
                                priceAndImagePost.type = "1";
                            }
                            // This path passes the context captured by the constructor and true.
                            // The initial request in addData passes getContext() and false.
                            priceAndImagePost.execute(context, true);
                        }
                    }
                };
            }
        });
        // CalculateView reports the current number and leaves it to these callbacks to set the new
        // value.
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateListener() {
            @Override
            public void onIncrease(int number) {
                // Plain products, and a dialog without goodDetail, simply add one. Only
                // limited-purchase products are capped.
                if (goodDetail != null) {
                    if (goodDetail.is_limit) {
                        // When limit_purchase is 0, the cap is the lower of stock and the
                        // remaining quota, limit_number minus limit_purchase_used. Example: stock
                        // 2, limit 5, used 0 takes the stock branch. The counter goes from 1 to 2,
                        // and at 2 it stays 2 and shows the limit toast.
                        if (goodDetail.limit_purchase == 0) {
                            if (stock < (goodDetail.limit_number - goodDetail.limit_purchase_used)) {
                                if (number == stock) {
                                    mGoodAttributeCalculate.setNumber(stock + "");
                                    ToastUtilsKt.showShortToast(getContext(), "已达到购买上限");
                                } else {
                                    mGoodAttributeCalculate.setNumber(number + 1 + "");
                                }
                            } else {
                                // When the quota is the lower bound and the counter reaches it,
                                // the counter is set to limit_number, not the remaining quota, and
                                // the limit toast appears. Example: limit 5, used 0 reaches this
                                // at number 5.
                                if (number == goodDetail.limit_number - goodDetail.limit_purchase_used) {
                                    mGoodAttributeCalculate.setNumber(goodDetail.limit_number + "");
                                    ToastUtilsKt.showShortToast(getContext(), "已达到购买上限");
                                } else {
                                    mGoodAttributeCalculate.setNumber(number + 1 + "");
                                }
                            }
                        } else {
                            // With a non-zero limit_purchase, each increase also writes the new
                            // count into goodDetail.limit_purchase_used, so that field follows the
                            // counter from here on.
                            if (goodDetail.limit_purchase_used < goodDetail.limitup_number) {
                                if (number == goodDetail.limit_number - goodDetail.limit_purchase_used) {
                                    ToastUtilsKt.showShortToast(getContext(), "已达到购买上限");
                                    // This return skips refreshButtonState, unlike every other
                                    // increase path.
                                    return;
                                } else {
                                    mGoodAttributeCalculate.setNumber(number + 1 + "");
                                    goodDetail.limit_purchase_used = number + 1;

                                }
                            } else {
                                ToastUtilsKt.showShortToast(getContext(), "已达到购买上限");
                            }
                        }
                    } else {
                        mGoodAttributeCalculate.setNumber(number + 1 + "");
                    }
                } else {
                    mGoodAttributeCalculate.setNumber(number + 1 + "");
                }
                // The button state is refreshed after each increase that did not return early.
                mGoodAttributeCalculate.refreshButtonState();
            }

            @Override
            public void onDecrease(int number) {
                // The counter never goes below 1. At 1, refreshButtonState is called instead of
                // setNumber.
                if (number > 1) {
                    if (goodDetail != null) {
                        if (goodDetail.is_limit) {
                            mGoodAttributeCalculate.setNumber(number - 1 + "");
                            // Limited products mirror the lowered count into limit_purchase_used,
                            // as onIncrease does in its non-zero limit_purchase branch.
                            goodDetail.limit_purchase_used = number - 1;
                        } else {
                            mGoodAttributeCalculate.setNumber(number - 1 + "");
                        }
                    } else {
                        mGoodAttributeCalculate.setNumber(number - 1 + "");
                    }
                } else {
                    mGoodAttributeCalculate.refreshButtonState();
                }
            }
        });
        // Theme colors are applied after binding, because the views must already be resolved.
        ColorViewUtils.setBackgroundSecondaryColor(mGoodAttributeAddCar);
        ColorViewUtils.setTextThemeColor(mGoodAttributePrice);
        ColorViewUtils.setBackgroundThemeColor(mGoodAttributeConfirm);
        ColorViewUtils.setBackgroundThemeColor(mGoodAttributeBuy);
        ColorViewUtils.setBackgroundThemeColor(cutconfirm);
        ColorViewUtils.setBackgroundThemeColor(mGoodAttributeRush);
        ColorViewUtils.setBackgroundThemeColor(listaddcar);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The add-to-cart success callbacks call cartListener.onCartChanged directly, so use this
     * method when the dialog may add to the cart.
     */
    public void showWithCartListener(CartChangeListener listener) {
        cartListener = listener;
        super.show();
    }

    /**
     * Arguments are dispatched by runtime type, and later arguments overwrite fields set by
     * earlier ones. The List branch reads cartItem and goodDetail, so a GoodsItem or
     * GoodDetailItem must come before the List for preselection and the price type to apply.
     */
    public void addData(Object... data) {
        // Each argument is handled by the first instanceof branch it matches. A type that matches
        // none is ignored.
        for (int i = 0; i < data.length; i++) {
            // This branch covers a product with promotion flags. It alone sets goodDetail, which
            // the buy and rush paths later read for store, goods and products ids.
            if (data[i] instanceof GoodDetailItem) {
                goodDetail = (GoodDetailItem) data[i];
                productsId = goodDetail.products_id;
                // goods_number is parsed with Integer.valueOf, so a non-numeric value throws
                // NumberFormatException and the remaining arguments are not handled.
                stock = Integer.valueOf(goodDetail.goods_number);
                Log.e("库存", stock + "====");
                addCarPost.is_vip = goodDetail.is_vip;
                //0普通商品，1分销
                //是分销商就给他分销类型
                if (goodDetail.is_distributor.equals("1")) {
                    distributionType = "2";
                } else {
                    distributionType = goodDetail.is_distribution.equals("1") ? "1" : "0";
                }

                mGoodAttributeKucun.setText("(库存" + goodDetail.goods_number + ")");
                // The product id goes to the price, add-to-cart and bargain requests in one
                // chained assignment.
                priceAndImagePost.goods_id = addCarPost.goods_id = addCarNoLoginPost.goods_id = cutNowPost.goods_id = goodDetail.good_id;
                addCarPost.store_id = addCarNoLoginPost.store_id = goodDetail.store_id;
                addCarPost.goods_name = addCarNoLoginPost.goods_name = goodDetail.title;
                addCarPost.discount = goodDetail.discount;
                ImageLoader.getInstance().load(data[i], imageUrl = goodDetail.image, mGoodAttributeImage);
                // Exactly one action layout is shown. Limited products show the rush button, reset
                // the counter to 1 and set its bounds with setLimit. Bargain products show the cut
                // button and hide the quantity row. All others show add-to-cart and buy.
                if (goodDetail.is_limit) {
                    mGoodAttributeRush.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculate.setNumber("1");
                    mGoodAttributeCalculate.setLimit(goodDetail.limitup_number, 1);
                    mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodDetail.time_limit_price, .8f));

                } else if (goodDetail.is_bargain) {
                    Log.e("addData: ", "这是砍价商品");
                    cutconfirm.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculateLayout.setVisibility(View.GONE);
                    mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodDetail.cut_price, .8f));

                } else {
                    mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodDetail.shop_price, .8f));
                    mGoodAttributeAddCar.setVisibility(View.VISIBLE);
                    mGoodAttributeBuy.setVisibility(View.VISIBLE);
                }
            } else if (data[i] instanceof GoodsItem) {                              //购物车适配器
                // This branch handles editing an existing cart line. It fills both edit requests
                // and shows the confirm button.
                cartItem = (GoodsItem) data[i];
                productsId = cartItem.products_id;
                priceAndImagePost.goods_id = editCarPost.goods_id = editCarNoLoginPost.goods_id = cartItem.goods_id;
                editCarPost.goods_name = editCarNoLoginPost.goods_name = cartItem.title;
                stock = cartItem.inventory;
                editCarPost.file = editCarNoLoginPost.file = cartItem.file;
                editCarPost.price = editCarNoLoginPost.price = cartItem.price + "";
                // The cart line id goes to cart_id on the logged-in request and to login_cart_id
                // on the no-login request.
                editCarPost.cart_id = editCarNoLoginPost.login_cart_id = cartItem.cart_id;
                ImageLoader.getInstance().load(data[i], imageUrl = cartItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + cartItem.price, .8f));
                mGoodAttributeKucun.setText("(库存" + cartItem.inventory + ")");
                mGoodAttributeCalculate.setNumber(cartItem.number + "");
                editCarPost.attr = editCarNoLoginPost.attr = cartItem.attr;
                editCarPost.goods_attr = editCarNoLoginPost.goods_attr = cartItem.goods_attr;
                //当时多个属性的时候拼接
                if (cartItem.goods_attr.contains(",")) {
                    String[] split = cartItem.goods_attr.split(",");
                    String attribute = "";
                    for (int j = 0; j < split.length; j++) {
                        attribute += "“" + split[j] + "”,";
                    }
                    if (attribute.length() > 1) {
                        attribute = attribute.substring(0, attribute.length() - 1);
                    }
                    mGoodAttributeCalculate.setNumber(cartItem.number + "");
                    mGoodAttributeAttribute.setText(attribute + "");
                } else {
                    mGoodAttributeAttribute.setText("“" + cartItem.goods_attr + "”");
                }
                mGoodAttributeConfirm.setVisibility(View.VISIBLE);
            } else if (data[i] instanceof com.lc.heartlian.recycler.item.GoodsItem) {
                com.lc.heartlian.recycler.item.GoodsItem goodsItem = (com.lc.heartlian.recycler.item.GoodsItem) data[i];
                addCarNoLoginPost.store_id = addCarPost.store_id = goodsItem.store_id;
                priceAndImagePost.goods_id = addCarPost.goods_id = addCarNoLoginPost.goods_id = goodsItem.goods_id;
                addCarPost.goods_name = addCarNoLoginPost.goods_name = goodsItem.goods_name;
                addCarPost.file = addCarNoLoginPost.file = goodsItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().load(data[i], imageUrl = goodsItem.file, mGoodAttributeImage);
                mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodsItem.shop_price, .8f));
                mGoodAttributeKucun.setText("(库存" + goodsItem.goods_number + ")");
                stock = Integer.valueOf(goodsItem.goods_number);

            } else if (data[i] instanceof String) {
                try {
                    Log.e("addData: ", "String");
                    // A bare String sets the cart file on both add-to-cart requests, overwriting
                    // any file set by an earlier argument.
                    addCarPost.file = addCarNoLoginPost.file = (String) data[i];
                } catch (Exception e) {
                }
            } else if (data[i] instanceof GoodItem) {
                // Handled like the recycler GoodsItem, but it also shows the item's attr text.
                // When attr is null the attribute label is left unchanged.
                GoodItem goodItem = (GoodItem) data[i];
                addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                priceAndImagePost.goods_id = addCarPost.goods_id = addCarNoLoginPost.goods_id = goodItem.id;
                addCarPost.goods_name = addCarNoLoginPost.goods_name = goodItem.title;
                addCarPost.file = addCarNoLoginPost.file = goodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(data[i], imageUrl = goodItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + goodItem.shop_price, .8f));
                mGoodAttributeKucun.setText("(库存" + goodItem.goods_number + ")");
                Log.e("addData: ", "goodItem.attr" + goodItem.attr);
                stock = Integer.valueOf(goodItem.goods_number);
                if (goodItem.attr != null) {
                    if (goodItem.attr.contains(",")) {
                        String[] split = goodItem.attr.split(",");
                        String attribute = "";
                        for (int j = 0; j < split.length; j++) {
                            attribute += "“" + split[j] + "”,";
                        }
                        if (attribute.length() > 1) {
                            attribute = attribute.substring(0, attribute.length() - 1);
                        }
                        mGoodAttributeAttribute.setText(attribute + "");
                    } else {
                        mGoodAttributeAttribute.setText("" + goodItem.attr);
                    }
                }
            } else if (data[i] instanceof List) {
                // The cast is unchecked, so every element is assumed to be a GoodAttributeEntity.
                List<String> strings = new ArrayList<>();
                List<GoodAttributeEntity> lists = (List<GoodAttributeEntity>) data[i];
                // The attribute label is hidden when the product has no attribute groups.
                mGoodAttributeAttribute.setVisibility(lists.size() == 0 ? View.GONE : View.VISIBLE);
                // Preselection runs only when a cart line was given earlier. Each stored value
                // marks every attribute, in any group, whose attr_value equals it. A value that
                // appears in two groups therefore selects both.
                if (cartItem != null) {
                    if (cartItem.goods_attr.contains(",")) {
                        //当时多个属性的时候选定
                        String[] split = cartItem.goods_attr.split(",");
                        for (int j = 0; j < lists.size(); j++) {
                            GoodAttributeEntity entity = lists.get(j);
                            for (int k = 0; k < entity.list.size(); k++) {
                                GoodAttributeEntity.Attribute attr = entity.list.get(k);
                                for (int l = 0; l < split.length; l++) {
                                    if (split[l].equals(attr.attr_value)) {
                                        attr.isSelect = true;
                                    }
                                }
                            }
                        }

                    } else {
                        if (!TextUtils.isEmpty(cartItem.goods_attr)) {
                            for (int j = 0; j < lists.size(); j++) {
                                GoodAttributeEntity entity = lists.get(j);
                                for (int k = 0; k < entity.list.size(); k++) {
                                    GoodAttributeEntity.Attribute attr = entity.list.get(k);
                                    if (cartItem.goods_attr.equals(attr.attr_value)) {
                                        attr.isSelect = true;
                                    }
                                }
                            }

                        }
                    }
                }
                // The items are handed to the adapter only after preselection, so the marks show
                // on first display.
                attributeAdapter.setItems(lists);
                String attribute = "";
                String attributeSend = "";
                String attrNameValue = "";
                // Builds the same three strings as the adapter callback, but synchronously, so a
                // preselected cart line is priced at once.
                for (int j = 0; j < lists.size(); j++) {
                    GoodAttributeEntity goodAttributeEntity = lists.get(j);
                    for (int k = 0; k < goodAttributeEntity.list.size(); k++) {
                        GoodAttributeEntity.Attribute attr = goodAttributeEntity.list.get(k);
                        if (attr.isSelect) {
                            attribute += "“" + attr.attr_value + "”,";
                            attributeSend += attr.attr_value + ",";
                            //此处拼接属性名称：属性值，用于展示
                            attrNameValue += goodAttributeEntity.attr_name + ":" + attr.attr_value + ",";
                            break;
                        }
                    }
                }
                // Nothing is shown or sent when no value is selected, so priceInfo stays unset
                // until the user picks.
                if (attribute.length() > 1) {
                    attribute = attribute.substring(0, attribute.length() - 1);
                    attributeSend = attributeSend.substring(0, attributeSend.length() - 1);
                    attrNameValue = attrNameValue.substring(0, attrNameValue.length() - 1);
                    strings.add(attribute);
                    strings.add(attributeSend);
                    strings.add(attrNameValue);
                    mGoodAttributeAttribute.setText(strings.get(0) + "");
                    String goodsAttr = strings.get(1);
                    String attrPairs = strings.get(2);
                    Log.e("doComplete: ", attrPairs);
                    // Here the count of values must be at least the number of groups.
                    if (goodsAttr.split(",").length >= attributeAdapter.getCount()) {
                        // The same request objects as in the adapter callback receive goods_attr
                        // here, but only the five posts other than the price request receive attr.
                        priceAndImagePost.goods_attr = goodsAttr;
                        addCarPost.goods_attr = goodsAttr;
                        addCarNoLoginPost.goods_attr = goodsAttr;
                        editCarNoLoginPost.goods_attr = goodsAttr;
                        editCarPost.goods_attr = goodsAttr;
                        cutNowPost.goods_attr = goodsAttr;

                        addCarPost.attr = attrPairs;
                        addCarNoLoginPost.attr = attrPairs;
                        editCarNoLoginPost.attr = attrPairs;
                        editCarPost.attr = attrPairs;
                        cutNowPost.attr = attrPairs;

                        if (goodDetail != null) {
                            if (goodDetail.is_bargain) {
                                priceAndImagePost.type = "3";
                            } else if (goodDetail.is_limit) {
                                priceAndImagePost.type = "4";
                            } else if (goodDetail.is_group) {
                                priceAndImagePost.type = "2";
                            } else {
                                priceAndImagePost.type = "1";
                            }
                        } else {
                            priceAndImagePost.type = "1";
                        }
                        priceAndImagePost.execute(getContext(), false);
                    }
                }
            }
        }
    }
    @Override
    @OnClick({R.id.good_attribute_listaddcar, R.id.good_attribute_cutconfirm, R.id.good_attribute_close, R.id.good_attribute_confirm, R.id.good_attribute_add_car, R.id.good_attribute_buy, R.id.good_attribute_rush})
    public void onClick(View v) {
        // Every action button except close first checks AndroidUtils.isFastClick and ignores the
        // click when it returns false.
        switch (v.getId()) {
            case R.id.good_attribute_cutconfirm:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                // A priced combination with at least one unit in stock starts the bargain once
                // login is confirmed.
                if (priceInfo != null && 1 <= priceInfo.goodsNumber && priceInfo.goodsNumber != 0) {
                    LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                        @Override
                        public void onTokenReady(String token) {
                            // The token is refreshed before execute. The price comes from the
                            // displayed text after "¥", so "¥12.50" gives "12.50". Every price
                            // text set in this class starts with "¥".
                            cutNowPost.refreshToken(token);
                            cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                            cutNowPost.execute();
                        }
                    }, 200);
                } else if (priceInfo != null && 1 > priceInfo.goodsNumber) {
                    ToastUtilsKt.showShortToast(getContext(), "该商品数量不足");
                } else {
                    // With no price response, a product that has groups prompts for an attribute.
                    // A product without groups starts the bargain with no price request.
                    if (priceInfo == null && attributeAdapter.getCount() > 0) {
                        ToastUtilsKt.showShortToast(getContext(), "请选择属性");
                    } else {
                        if (priceInfo == null && attributeAdapter.getCount() == 0) {
                            LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    cutNowPost.refreshToken(token);
                                    cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    cutNowPost.execute();
                                }
                            }, 200);
                        }
                    }
                }
                break;
            case R.id.good_attribute_listaddcar:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                // The validation matches runOrderAction, but the quantity is set on both
                // add-to-cart requests before one of them is chosen.
                new BackgroundTask<String>() {
                    @Override
                    protected String doInBackground() {
                        // The checks run in order: a price is present, the quantity does not
                        // exceed its stock, the quantity is not zero, and every group has a
                        // selection. The first failure's message is returned. A product without
                        // groups passes all of them.
                        if (attributeAdapter.getCount() > 0) {
                            if (priceInfo == null) {
                                return "请选择属性";
                            }
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > priceInfo.goodsNumber) {
                                return "该商品数量不足";
                            }
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                                return "请选择商品数量";
                            }
                            for (int i = 0; i < attributeAdapter.getCount(); i++) {
                                GoodAttributeEntity entity = (GoodAttributeEntity) attributeAdapter.getItem(i);
                                boolean isSelect = false;
                                for (int j = 0; j < entity.list.size(); j++) {
                                    if (entity.list.get(j).isSelect) {
                                        isSelect = true;
                                    }
                                }
                                if (!isSelect) {
                                    return "请选择" + entity.attr_name;
                                }
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        if (s == null) {
                            // The zero check is repeated because the background checks skip it
                            // when there are no attribute groups.
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                                ToastUtilsKt.showShortToast(getContext(), "请选择商品数量");
                            } else {
                                addCarNoLoginPost.number = addCarPost.number = mGoodAttributeCalculate.getNubmer();
                                // An empty result from getToken() picks the no-login post. The
                                // number is set on both posts so either one carries it.
                                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                                    addCarNoLoginPost.execute();
                                } else {
                                    addCarPost.execute();
                                }
                            }
                        } else {
                            // On the out-of-stock message the counter is clamped to the available
                            // stock. priceInfo is non-null here because that message is only
                            // returned after the null check.
                            if (s.equals("该商品数量不足")) {
                                mGoodAttributeCalculate.setNumber(priceInfo.goodsNumber + "");
                                ToastUtilsKt.showShortToast(getContext(), s);
                            } else {
                                ToastUtilsKt.showShortToast(getContext(), s);
                            }
                        }
                    }
                };
                break;
            case R.id.good_attribute_rush:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                runOrderAction(2);
                break;
            case R.id.good_attribute_close:
                dismiss();
                break;
            case R.id.good_attribute_confirm:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                // Confirm acts only when a cart line was given. The quantity is copied to both
                // edit requests before the checks, and the stock check applies only when a price
                // response exists.
                if (cartItem != null) {
                    editCarPost.number = editCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtilsKt.showShortToast(getContext(), "请选择商品数量");
                    } else if (priceInfo != null) {
                        if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > priceInfo.goodsNumber) {
                            ToastUtilsKt.showShortToast(getContext(), "该属性商品数量不足");
                        } else {
                            if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                                editCarNoLoginPost.execute();
                            } else {
                                editCarPost.execute();
                            }
                        }
                    } else {
                        // Without a price response the edit is sent with the cart line's stored
                        // attributes, price and file from addData.
                        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                            editCarNoLoginPost.execute();
                        } else {
                            editCarPost.execute();
                        }
                    }
                }
                break;
            case R.id.good_attribute_buy:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                // Buy maps to type 1, add-to-cart to type 0 and rush to type 2 in runOrderAction.
                runOrderAction(1);
                break;
            case R.id.good_attribute_add_car:
                if (!AndroidUtils.isFastClick()) {
                    return;
                }
                runOrderAction(0);
                break;
        }
    }

    /**
     * Type 0 adds to the cart. Types 1 and 2 go through the login check and send confirmOrderPost
     * as a normal or rush order. The background validation is the same as for the list add-to-cart
     * button.
     */
    private void runOrderAction(int type) {
        new BackgroundTask<String>() {
            @Override
            protected String doInBackground() {
                if (attributeAdapter.getCount() > 0) {
                    if (priceInfo == null) {
                        return "请选择属性";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > priceInfo.goodsNumber) {
                        return "该商品数量不足";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        return "请选择商品数量";
                    }
                    for (int i = 0; i < attributeAdapter.getCount(); i++) {
                        GoodAttributeEntity entity = (GoodAttributeEntity) attributeAdapter.getItem(i);
                        boolean isSelect = false;
                        for (int j = 0; j < entity.list.size(); j++) {
                            if (entity.list.get(j).isSelect) {
                                isSelect = true;
                            }
                        }
                        if (!isSelect) {
                            return "请选择" + entity.attr_name;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                if (s == null) {
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtilsKt.showShortToast(getContext(), "请选择商品数量");
                    } else {
                        // Only the request that will be sent gets the quantity here, unlike the
                        // list add-to-cart path.
                        if (type == 0) {
                            // An empty result from BaseApplication.settings.getToken() selects
                            // the no-login post, and anything else selects the logged-in post.
                            if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                                addCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarNoLoginPost.execute();
                            } else {
                                addCarPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarPost.execute();
                            }
                        } else {
                            // Buy and rush read goodDetail, and their buttons are made visible
                            // only in the GoodDetailItem branch of addData.
                            LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                                @Override
                                public void onTokenReady(String token) {
                                    confirmOrderPost.refreshToken(token);
                                    confirmOrderPost.store_id = goodDetail.store_id;
                                    confirmOrderPost.number = mGoodAttributeCalculate.getNubmer();
                                    confirmOrderPost.goods_id = goodDetail.good_id;
                                    confirmOrderPost.products_id = goodDetail.products_id;
                                    // Type 1 sends order_type "1" and type 2 sends "4". The type
                                    // is also passed to execute and comes back as actionType in
                                    // the success callback.
                                    if (type == 1) {
                                        confirmOrderPost.order_type = "1";
                                    } else if (type == 2) {
                                        confirmOrderPost.order_type = "4";
                                    }
                                    confirmOrderPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    confirmOrderPost.execute(getContext(), type);
                                }
                            }, 200);
                        }
                    }
                } else {
                    if (s.equals("该商品数量不足")) {
                        // The same stock clamp as in the list add-to-cart handler.
                        mGoodAttributeCalculate.setNumber(priceInfo.goodsNumber + "");
                        ToastUtilsKt.showShortToast(getContext(), s);
                    } else {
                        ToastUtilsKt.showShortToast(getContext(), s);
                    }
                }
            }
        };
    }

    /**
     * The server message is shown for any result. Only code 0 refreshes the cart count through a
     * CountEvent, notifies cartListener and closes the dialog.
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {

        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
                cartListener.onCartChanged();
                dismiss();
            }
        }
    });
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<com.lc.heartlian.entity.Info>() {
        @Override
        public void onSuccess(String toast, int what, com.lc.heartlian.entity.Info info) throws Exception {
            ToastUtilsKt.showShortToast(getContext(), info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
                cartListener.onCartChanged();
                dismiss();
            }
        }
    });
    /**
     * This is the only request whose result updates priceInfo, stock, image and products id. The
     * button checks therefore depend on it having succeeded for the current selection.
     */
    public GetPriceAndImagePost priceAndImagePost = new GetPriceAndImagePost(new HttpCallback<GetPriceAndImagePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GetPriceAndImagePost.Info info) throws Exception {
            // Cleared first, so a failed response leaves productsId empty and does not keep the
            // previous combination's id.
            productsId = "";
            if (info.code == 0) {
                productsId = cutNowPost.products_id = info.products_id;
                priceInfo = info;
                ImageLoader.getInstance().load(getContext(), imageUrl = info.image, mGoodAttributeImage);
                editCarNoLoginPost.file = editCarPost.file = addCarPost.file = addCarNoLoginPost.file = info.attrFile;
                editCarNoLoginPost.image = editCarPost.image = info.image;
                editCarNoLoginPost.inventory = editCarPost.inventory = info.goodsNumber;
                stock = info.goodsNumber;
                // Without goodDetail, the products id and shop price go to the add-to-cart
                // requests. When a cart line is being edited, the edit requests also get the new
                // price.
                if (goodDetail == null) {
                    if (cartItem != null) {
                        addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                        // is_vip is replaced only when the response carries a non-empty value, so
                        // the value from addData stays otherwise.
                        if (!StringUtils.isEmpty(info.is_vip))
                            addCarPost.is_vip = info.is_vip;
                        mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + NumberFormatHelper.getInstance().format(info.shopPrice), .8f));
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                        editCarPost.price = editCarNoLoginPost.price = info.shopPrice + "";

                    } else {
                        addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                        if (!StringUtils.isEmpty(info.is_vip))
                            addCarPost.is_vip = info.is_vip;
                        mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + NumberFormatHelper.getInstance().format(info.shopPrice), .8f));
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                    }
                } else {
                    addCarPost.file = addCarNoLoginPost.file = info.attrFile;
                    // The products id is also written back into goodDetail, which the buy and rush
                    // paths send as products_id.
                    goodDetail.products_id = addCarPost.products_id = addCarNoLoginPost.products_id = editCarNoLoginPost.products_id = editCarPost.products_id = info.products_id;
                    if (!StringUtils.isEmpty(info.is_vip))
                        addCarPost.is_vip = info.is_vip;
                    // The price shown follows the product kind: cut price for bargains, limit
                    // price for limited products, and formatted shop price otherwise.
                    if (goodDetail.is_bargain) {
                        mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + info.cutPrice, .8f));
                    } else if (goodDetail.is_limit) {
                        mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + info.limitPrice, .8f));
                    } else {
                        mGoodAttributePrice.setText(SpannableUtils.applyDecimalEndsSizeAlt("¥" + NumberFormatHelper.getInstance().format(info.shopPrice), .8f));
                    }
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                }
            }

        }

        @Override
        public void onStart(int method) throws Exception {
            priceInfo = null;
        }
    });
    /**
     * On code 0 the dialog shows a success toast, passes this request to editListener so the
     * caller can read the new values, and closes. Any other code shows the server message.
     */
    public EditCarNoLoginPost editCarNoLoginPost = new EditCarNoLoginPost(new HttpCallback<Info>() {

        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtilsKt.showShortToast(getContext(), "修改成功");
                editListener.onEditPosted(editCarNoLoginPost);
                dismiss();
            } else {
                ToastUtilsKt.showShortToast(getContext(), info.message);
            }
        }
    });
    /**
     * Same handling as the no-login edit, with the logged-in request passed to editListener.
     */
    public EditCarPost editCarPost = new EditCarPost(new HttpCallback<Info>() {

        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtilsKt.showShortToast(getContext(), "修改成功");
                editListener.onEditPosted(editCarPost);
                dismiss();
            } else {
                ToastUtilsKt.showShortToast(getContext(), info.message);
            }
        }
    });
    /**
     * A GoodsSpecItem event is posted for every response. Only code 0 closes the dialog and opens
     * CutDetailsActivity with cut_activity_id as "order_id" and status true.
     */
    CutNowPost cutNowPost = new CutNowPost(new HttpCallback<CutNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, CutNowPost.Info info) throws Exception {
            EventBus.getDefault().post(new GoodsSpecItem());
            if (info.code == 0) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), CutDetailsActivity.class).putExtra("order_id", info.cut_activity_id).putExtra("status", true));
            } else {
                ToastUtilsKt.showShortToast(getContext(), info.message);
            }
        }
    });
    /**
     * On code 0 the list is expected to hold a DeliveryOrderItem at index 2. A line item built
     * from the dialog's state is inserted at index 3, and the summary and total at the end are
     * rewritten.
     */
    public ConfirmOrderBuyNowPost confirmOrderPost = new ConfirmOrderBuyNowPost(new HttpCallback<OrderResponse>() {
        @Override
        public void onSuccess(String toast, int actionType, OrderResponse info) throws Exception {
            if (info.code == 0) {
                if (info.list.get(2).getClass().equals(DeliveryOrderItem.class)) {
                    DeliveryOrderItem deliveryOrderItem = (DeliveryOrderItem) info.list.get(2);
                    CartGoodsItem cartGoodsItem = new CartGoodsItem(deliveryOrderItem);
                    deliveryOrderItem.products_id = productsId;
                    if (actionType == 1) {
                        deliveryOrderItem.order_type = "1";
                        cartGoodsItem.isCar = false;
                    } else {
                        cartGoodsItem.isCar = false;
                        deliveryOrderItem.order_type = "4";
                    }

                    deliveryOrderItem.cut_activity_id = "";
                    deliveryOrderItem.group_activity_id = "";
                    cartGoodsItem.goods_id = goodDetail.good_id;
                    cartGoodsItem.title = goodDetail.title;
                    cartGoodsItem.thumb_img = imageUrl;
                    // The attribute strings come from cutNowPost, which receives every selection
                    // change along with the other requests.
                    cartGoodsItem.attr = cutNowPost.attr;
                    cartGoodsItem.goods_attr = cutNowPost.goods_attr;
                    cartGoodsItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    // The unit price is parsed from the displayed "¥" text, so the order uses what
                    // the user saw.
                    cartGoodsItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                    info.list.add(3, cartGoodsItem);

                    // Both rows use price times quantity. Example: 12.5 × 3 gives 37.5 for the
                    // summary total and the order total, and the summary count is 3.
                    if (info.list.get(info.list.size() - 2).getClass().equals(OrderSummaryItem.class)) {
                        OrderSummaryItem orderSummaryItem = (OrderSummaryItem) info.list.get(info.list.size() - 2);
                        orderSummaryItem.total = cartGoodsItem.price * cartGoodsItem.number;
                        orderSummaryItem.count = cartGoodsItem.number;
                    }
                    if (info.list.get(info.list.size() - 1).getClass().equals(OrderTotalItem.class)) {
                        OrderTotalItem orderTotalItem = (OrderTotalItem) info.list.get(info.list.size() - 1);
                        orderTotalItem.total = cartGoodsItem.price * cartGoodsItem.number;
                        orderTotalItem.id_set = cartGoodsItem.goods_id;
                        orderTotalItem.order_type = deliveryOrderItem.order_type;
                    }

                }
                // Runs for every code 0 response, even if index 2 was not a DeliveryOrderItem and
                // the list was left unchanged.
                dismiss();
                SingleOrderActivity.startWithOrderParams(getContext(), info, confirmOrderPost.goods_id, confirmOrderPost.price, confirmOrderPost.number, confirmOrderPost.store_id, confirmOrderPost.order_type, distributionType, productsId);
            }
        }
    });

    /**
     * Implemented by the caller of showWithCartListener. It is called after a successful add to
     * the cart.
     */
    public interface CartChangeListener {
        void onCartChanged();
    }

    /**
     * The edit callbacks call editListener, so open the dialog through this method when editing a
     * cart line.
     */
    public void showWithEditListener(EditSuccessListener listener) {
        editListener = listener;
        super.show();
    }

    /**
     * Receives whichever edit request succeeded, logged-in or no-login, so the caller can update
     * its cart line from that request's fields.
     */
    public interface EditSuccessListener {
        void onEditPosted(BaseAsyPostForm formPost);
    }
}
