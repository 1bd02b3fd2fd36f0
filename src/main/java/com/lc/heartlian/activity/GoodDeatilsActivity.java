/*
 * Shows one product's detail page. It reads the product id from the launching Intent and fetches
 * the detail. On success it picks group, bargain, limited-time or normal mode and sets the bottom
 * buttons, buyType, currentPrice and salesVolume to match. It keeps the response in goodsDetail
 * and posts it over EventBus to the three tab fragments in the ViewPager; later clicks and events
 * read that shared state, so most handlers assume the detail has loaded. The cart and collect
 * requests are pre-filled from the response, scroll events fade the title bar in, and some
 * incoming events reload the detail.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.adapter.FragmentTabAdapter;
import com.lc.heartlian.conn.AddCarNoLoginPost;
import com.lc.heartlian.conn.AddCarPost;
import com.lc.heartlian.conn.CancelCollectGoodPost;
import com.lc.heartlian.conn.CollageGroupPost;
import com.lc.heartlian.conn.CollectGoodPost;
import com.lc.heartlian.conn.GoodDetailsPost;
import com.lc.heartlian.conn.ShareNotifyPost;
import com.lc.heartlian.dialog.CollageCollageBuyDialog;
import com.lc.heartlian.dialog.CollageSingleBuyDialog;
import com.lc.heartlian.dialog.DetailsMoreDialog;
import com.lc.heartlian.dialog.DistributionShareDialog;
import com.lc.heartlian.dialog.GoodAttributeDialog;
import com.lc.heartlian.dialog.ShareDialog;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.GoodsTypeEvent;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.eventbus.FlagEvent;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.fragment.GoodsCommentFragment;
import com.lc.heartlian.fragment.GoodsDetailFragment;
import com.lc.heartlian.fragment.GoodsInfoFragment;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.recycler.item.CollageGroupItem;
import com.lc.heartlian.recycler.item.GoodsDetailItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.AsyActivityView;
import com.lc.heartlian.view.NoScrollViewPager;
import com.lc.heartlian.view.indicator.ColorTransitionPagerTitleView;
import com.lc.heartlian.view.indicator.CommonNavigator;
import com.lc.heartlian.view.indicator.LinePagerIndicator;
import com.lc.heartlian.view.indicator.MagicIndicator;
import com.lc.heartlian.view.indicator.MagicIndicatorHelper;
import com.lc.heartlian.view.indicator.NavigatorAdapter;
import com.lc.heartlian.view.indicator.PagerIndicator;
import com.lc.heartlian.view.indicator.PagerTitleView;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.scale.ScaleHelper;
import permission.PermissionHelper;
import permission.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情页面
 */
public class GoodDeatilsActivity extends BaseActivity {

    @BindView(R.id.normal_good_upper)
    TextView upper;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;
    @BindView(R.id.good_new_details_car)
    ImageView mGoodNewDetailsCar;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;
    @BindView(R.id.root)
    AsyActivityView root;
    /**
     * Static, so the value is shared by every instance; onCreate overwrites it from the
     * "receive_noLogin" extra, which defaults to false.
     */
    public static boolean receiveNoLogin;
    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.title_bar_high8)
    View high8;
    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.normal_good_detail_tabs)
    public MagicIndicator mNormalGoodDetailTabs;
    @BindView(R.id.normal_good_detail_anim)
    public RelativeLayout mNormalGoodDetailAnim;
    @BindView(R.id.normal_good_detail_content)
    public NoScrollViewPager mNormalGoodDetailContent;
    /**
     * Built in onCreate; the scroll handler reads its title container children, so that handler
     * relies on onCreate having run first.
     */
    private CommonNavigator navigator;
    /**
     * fragments and titles are parallel lists in tab order: goods, details, comments. The size of
     * titles drives the navigator count and the title click loops.
     */
    private List<FragmentItem> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Copied from the detail's quantity field. Its default of 0 makes isOffShelf return true until
     * a detail response arrives.
     */
    public int shelfStatus;
    /**
     * Null until goodDetailsPost succeeds. Only the collect handler checks for null; the purchase
     * and share paths dereference it directly.
     */
    public GoodsDetailItem goodsDetail;
    private GoodsInfoFragment infoFragment;
    private GoodsDetailFragment detailFragment;
    private GoodsCommentFragment commentFragment;
    /**
     * Holds 0 to 254 while the first item is partly scrolled. It is set to Integer.MAX_VALUE once
     * the list is past its first item. Callers compare it against 255 to choose between fading and
     * a solid bar.
     */
    public int scrollAlpha = 0;
    /**
     * Mode code set in onSuccess: "0" normal, "1" limited-time, "2" group, "3" bargain.
     * isBuyLimited branches on it, and the share dialog receives it.
     */
    public String buyType = "0";
    public String currentPrice;
    public ShareDialog shareDialog;
    public DistributionShareDialog distributionShareDialog;
    private GoodAttributeDialog attributeDialog;//规格弹窗
    private CollageSingleBuyDialog singleBuyDialog;
    private CollageCollageBuyDialog collageBuyDialog;
    public String servicePhone;
    /**
     * Supplied by the scroll event; updateTitleBarAlpha does nothing until it is set.
     */
    private LinearLayoutManager layoutManager;
    /**
     * The product id travels under the "integral_order_id" extra, which onCreate reads back.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", id));
    }
    /**
     * Same as start, with an extra "tag_id" added to the Intent.
     */
    public static void startWithTag(Context context, String id, String tagId) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", id).putExtra("tag_id",tagId));
    }
    /**
     * Returns true, usually after a toast, when a purchase must not proceed. It needs goodsDetail
     * loaded. Modes other than "1" and "2" are only stopped by the first check.
     */
    private boolean isBuyLimited() {
        // When goodsName is "1", every mode is blocked and the own-shop message is shown.
        if (goodsDetail.goodsName.equals("1")) {
            ToastUtilsKt.showShortToast(getApplicationContext(),getString(R.string.own_shop_msg));
            return true;
        }
        // Group mode. A viewCount of 0 lets the purchase through without looking at the other
        // counters.
        if (buyType.equals("2")) {
            if (goodsDetail.viewCount==0){
                return false;
            }
            // A reviewCount of 0 allows buying only when score is positive; otherwise the limit
            // toast is shown.
            if (goodsDetail.reviewCount == 0) {
                if(goodsDetail.score>0){
                    return false;
                }
                ToastUtilsKt.showShortToast(getApplicationContext(),"已达到购买上限");
                return true;
            }
            // Allowed while reviewCount exceeds favorCount. For example, 5 and 3 leave 2, so
            // buying is allowed; 5 and 5 leave 0, so it is blocked.
            if (goodsDetail.reviewCount - goodsDetail.favorCount > 0) {
                return false;
            }
            ToastUtilsKt.showShortToast(getApplicationContext(),"已达到购买上限");
            return true;
        }
        // Limited-time mode is blocked only when reviewCount is 0. Any other value passes.
        if (buyType.equals("1")) {
            if (goodsDetail.reviewCount == 0) {
                ToastUtilsKt.showShortToast(getApplicationContext(),"已达到购买上限");
                return true;
            }
        }
        return false;
    }
    /**
     * Loads the group list for the same goods_id that onCreate gives goodDetailsPost. It runs only
     * from the group branch of the detail response.
     */
    public CollageGroupPost collageGroupPost = new CollageGroupPost(new HttpCallback<CollageGroupPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Hides the loading indicator shown just before execute, whether the request succeeded
            // or failed.
            HttpLogger.getInstance().hideLoading();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // On failure the detail is still posted, so the fragments render without a group list.
            EventBus.getDefault().post(goodsDetail);
        }

        @Override
        public void onSuccess(String toast, int type, CollageGroupPost.Info response) throws Exception {
            // If priceInfo is null the list is dropped and nothing is posted for this response.
            CollageGroupItem collageGroupItem = goodsDetail.priceInfo;
            if (collageGroupItem != null) {
                // Cleared before adding so that a reload does not append duplicate entries to the
                // same list.
                collageGroupItem.onelist.clear();
                goodsDetail.priceInfo.onelist.addAll(response.list);
                EventBus.getDefault().post(goodsDetail);
            }
        }
    });
    /**
     * Main detail request. It is executed once from onCreate and again by the reload events near
     * the end of the class.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new HttpCallback<GoodsDetailItem>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

            // A failed load hides the whole page content and shows the server's message.
            root.setVisibility(View.GONE);
            ToastUtilsKt.showShortToast(getApplicationContext(),toast);
        }

        @Override
        public void onSuccess(String s, int i, GoodsDetailItem goodsDetailItem) throws Exception {
            // Only a sales value of 0 configures the page. Any other value leaves the buttons
            // untouched and posts nothing to the fragments.
            if (goodsDetailItem.sales == 0) {
                goodsDetail = goodsDetailItem;
                // A quantity of 0 marks the item off shelf and shows the upper label; any other
                // value hides the label.
                shelfStatus = goodsDetailItem.quantity;
                if (shelfStatus == 0) {
                    upper.setVisibility(View.VISIBLE);
                } else {
                    upper.setVisibility(View.GONE);
                }
                GoodDetailItem shippingInfo = goodsDetail.shippingInfo;
                // comeType is set on the shared shipping object before the purchase dialogs
                // receive it.
                shippingInfo.comeType = "0";
                // unit is overwritten with a page address built from the current goods_id.
                goodsDetailItem.unit = "https://app.shop.example/v2.0/html/goods_view?goods_id=" + goodDetailsPost.goods_id;
                // The chained assignments fill both cart requests with the same values, so either
                // can be sent depending on login state. The quantity is fixed at "1".
                addCarPost.goods_name = addCarNoLoginPost.goods_name = shippingInfo.title;
                addCarPost.number = addCarNoLoginPost.number = "1";
                addCarPost.goods_id = addCarNoLoginPost.goods_id = shippingInfo.good_id;
                addCarPost.store_id = addCarNoLoginPost.store_id = shippingInfo.store_id;
                storeId = shippingInfo.store_id;
                storeName = shippingInfo.store_name;
                // is_vip goes only to the logged-in request, and only when non-empty; otherwise
                // its previous value is kept.
                if (!StringUtils.isEmpty(shippingInfo.is_vip)) {
                    addCarPost.is_vip = shippingInfo.is_vip;
                }
                addCarPost.products_id = addCarNoLoginPost.products_id = shippingInfo.products_id;
                addCarPost.file = addCarNoLoginPost.file = goodsDetailItem.coupon;
                // The attribute string stays empty because the direct add path runs only when the
                // product has no attributes.
                addCarPost.goods_attr = addCarNoLoginPost.goods_attr = "";
                ((ImageView) (mNormalGoodDetailCollection.getChildAt(0))).setImageResource(StringUtils.isEmpty(goodsDetailItem.goodsImage) ? R.mipmap.good_details_nocollect : R.mipmap.good_details_collect);
                if (!StringUtils.isEmpty(goodsDetailItem.goodsImage))
                    ColorViewUtils.applyThemeColorFilter((ImageView) (mNormalGoodDetailCollection.getChildAt(0)));
                // All six purchase controls are hidden first, then one branch shows its own set.
                // The checks run in this order: group, then bargain, then limit, then normal.
                mNewGoodcarBuynow.setVisibility(View.GONE);
                mNewGoodcarAddcar.setVisibility(View.GONE);
                mNewGooddetailsBuynow.setVisibility(View.GONE);
                singlebuy.setVisibility(View.GONE);
                collageBuy.setVisibility(View.GONE);
                cutNow.setVisibility(View.GONE);
                // Group mode shows the single-buy button with the shop price and the group-buy
                // button with the group price.
                if (shippingInfo.is_group) {
                    ((TextView) singlebuy.getChildAt(0)).setText("¥" + shippingInfo.shop_price);
                    singlebuy.setVisibility(View.VISIBLE);
                    ((TextView) collageBuy.getChildAt(0)).setText("¥" + shippingInfo.group_price);
                    collageBuy.setVisibility(View.VISIBLE);
                    // In group mode buyType holds the fixed group code "2", which isBuyLimited
                    // checks for.
                    buyType = "2";
                    currentPrice = shippingInfo.group_price;
                    // Built as success count, a dash, then group size. For example, 12 and 3 give
                    // "12-3".
                    salesVolume = shippingInfo.group_success_num + "-" + shippingInfo.group_num;
                    // remark is parsed as an integer. A positive value fetches the group list
                    // first, and that callback posts the detail. A non-numeric remark throws
                    // NumberFormatException inside this callback.
                    if (Integer.parseInt(goodsDetailItem.remark) > 0) {
                        HttpLogger.getInstance().showLoading();
                        collageGroupPost.execute();
                    } else {
                        EventBus.getDefault().post(goodsDetail);
                    }
                } else if (shippingInfo.is_bargain) {
                    cutNow.setVisibility(View.VISIBLE);
                    buyType = "3";
                    currentPrice = shippingInfo.cut_price;
                    salesVolume = shippingInfo.cut_success_num;
                    EventBus.getDefault().post(goodsDetailItem);
                } else if (shippingInfo.is_limit) {
                    mNewGoodcarBuynow.setVisibility(View.VISIBLE);
                    buyType = "1";
                    currentPrice = shippingInfo.time_limit_price;
                    salesVolume = shippingInfo.limit_sales_volume;
                    EventBus.getDefault().post(goodsDetailItem);
                } else {
                    // Normal mode shows add-to-cart and buy-now, both at the shop price.
                    buyType = "0";
                    currentPrice = shippingInfo.shop_price;
                    salesVolume = shippingInfo.sale;
                    mNewGoodcarAddcar.setVisibility(View.VISIBLE);
                    mNewGooddetailsBuynow.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(goodsDetailItem);
                }
            }
        }
    });
    /**
     * The server message is shown whatever the result. On code 0 the icon is filled and tinted,
     * and goodsImage becomes non-empty so the next tap cancels. setResult(1) reports the change to
     * the caller.
     */
    public CollectGoodPost collectGoodPost = new CollectGoodPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String s, int i, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(),info.message);
            if (info.code == 0) {
                ((ImageView) (mNormalGoodDetailCollection.getChildAt(0))).setImageResource(R.mipmap.good_details_collect);
                ColorViewUtils.applyThemeColorFilter((ImageView) (mNormalGoodDetailCollection.getChildAt(0)));
                goodsDetail.goodsImage = "0";
                setResult(1);
            }
        }
    });
    /**
     * On code 0 the icon is cleared and greyed with color s20. goodsImage becomes empty so the
     * next tap collects again.
     */
    public CancelCollectGoodPost cancelCollectGoodPost = new CancelCollectGoodPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String s, int i, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(),info.message);
            if (info.code == 0) {
                ((ImageView) (mNormalGoodDetailCollection.getChildAt(0))).setImageResource(R.mipmap.good_details_nocollect);
                ColorViewUtils.applyColorFilterValue((ImageView) (mNormalGoodDetailCollection.getChildAt(0)), getResources().getColor(R.color.s20));
                setResult(1);
                goodsDetail.goodsImage = "";
            }
        }
    });
    /**
     * On code 0 it posts CountEvent(0); the logged-out variant below does the same.
     */
    public AddCarPost addCarPost = new AddCarPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String s, int i, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(),info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
            }
        }
    });
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String s, int i, Info info) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(),info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CountEvent(0));
            }
        }
    });
    public ShareNotifyPost shareNotifyPost = new ShareNotifyPost(new HttpCallback<Info>() {
    });

    /**
     * Runs through PermissionHelper once CALL_PHONE is granted for request code 103. The kefu
     * click issues that request, and onRequestPermissionsResult forwards the result.
     */
    @PermissionRequest(requestCode = 103)
    public void callService(){
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + servicePhone));
        startActivity(intent);
    }
    /**
     * salesVolume, storeId and storeName are set in the detail response; the share dialogs read
     * salesVolume.
     */
    public String salesVolume;
    public String storeId;
    public String storeName;

    @OnClick({R.id.normal_good_detail_back, R.id.good_new_details_car,
            R.id.good_details_other, R.id.normal_good_detail_kefu, R.id.normal_good_detail_shop,
            R.id.normal_good_detail_collection, R.id.collage_wantp, R.id.collage_singlebuy,
            R.id.new_goodcar_addcar,R.id.new_goodcar_buynow, R.id.cut_cutnow, R.id.new_gooddetails_buynow,
            2131299828, 2131298647, 2131298650})
    public void onClick(View view) {
        // Most actions below run only when AndroidUtils.isFastClick() returns true.
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
            // Posts TabPositionEvent(2) before finishing, so the screen underneath can switch
            // tabs.
            case R.id.good_new_details_car:
                EventBus.getDefault().post(new TabPositionEvent(2));
                finish();
                break;
            case R.id.good_details_other:
                if (AndroidUtils.isFastClick())
                    new DetailsMoreDialog(context) {
                        @Override
                        public void onHome() {
                            // Posts TabPositionEvent(0), then returns to MainActivity through
                            // ActivityTracker.
                            EventBus.getDefault().post(new TabPositionEvent(0));
                            ActivityTracker.backTo(MainActivity.class);
                        }
                        @Override
                        public void onHelp() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, HelpCenterActivity.class));
                        }

                        @Override
                        public void onSearch() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, SearchActivity.class));
                        }

                        @Override
                        public void onFeedback() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, FeedBackActivity.class));
                        }

                        @Override
                        public void onLoginSuccess() {
                            GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, MessageActivity.class).putExtra("status", "0"));
                        }

                    }.show();
                break;
            case R.id.normal_good_detail_kefu:
                // With no service phone it only toasts. Otherwise it requests CALL_PHONE with code
                // 103, which matches callService's annotation.
                if (AndroidUtils.isFastClick())
                    if (!StringUtils.isEmpty(servicePhone)) {
                        PermissionHelper.with(this).requestCode(103).permissions(Manifest.permission.CALL_PHONE).request();
                    }else{
                        ToastUtilsKt.showShortToast(getApplicationContext(),"暂无客服电话");
                    }
                break;
            case R.id.normal_good_detail_shop:
                if (AndroidUtils.isFastClick())
                    context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.normal_good_detail_collection:
                if (AndroidUtils.isFastClick())
                    LoginActivity.checkLoginOrRun(this, new LoginActivity.LoginCallback() {
                        @Override
                        public void onTokenReady(String token) {
                            if (goodsDetail != null && !StringUtils.isEmpty(goodsDetail.goodsImage)) {
                                cancelCollectGoodPost.refreshToken(token);
                                cancelCollectGoodPost.goods_id = goodDetailsPost.goods_id;
                                cancelCollectGoodPost.execute();
                            } else if (goodsDetail != null && StringUtils.isEmpty(goodsDetail.goodsImage)) {
                                collectGoodPost.refreshToken(token);
                                collectGoodPost.goods_id = goodDetailsPost.goods_id;
                                // The collect request takes its store_id from the detail's
                                // description field.
                                collectGoodPost.store_id = goodsDetail.description;
                                collectGoodPost.execute();
                            }
                        }
                    }, 200);

                break;
            case R.id.collage_singlebuy:
                // The group buttons check off-shelf before the buy limit. A fresh dialog is built
                // on each press, so it always carries the current goodsDetail.
                if (AndroidUtils.isFastClick()) {
                    if (isOffShelf()) return;
                    if (isBuyLimited()) return;
                    singleBuyDialog = null;
                    singleBuyDialog = new CollageSingleBuyDialog(this);
                    singleBuyDialog.addData(goodsDetail.shippingInfo,goodsDetail.attributes,goodsDetail.coupon);
                    singleBuyDialog.show();
                }
                break;
            case R.id.collage_wantp:
                if (AndroidUtils.isFastClick()) {
                    if (isOffShelf()) return;
                    if (isBuyLimited()) return;
                    collageBuyDialog = null;
                    collageBuyDialog = new CollageCollageBuyDialog(this);
                    collageBuyDialog.addData(goodsDetail.shippingInfo,goodsDetail.attributes,goodsDetail.coupon);
                    collageBuyDialog.show();
                }
                break;
            case R.id.cut_cutnow:
                if (AndroidUtils.isFastClick()) {
                    if (isOffShelf()) return;
                    if (isBuyLimited()) return;
                    attributeDialog = null;
                    attributeDialog = new GoodAttributeDialog(this);
                    attributeDialog.addData(goodsDetail.shippingInfo,goodsDetail.attributes,goodsDetail.coupon);
                    attributeDialog.show();
                }
                break;
            case R.id.new_goodcar_addcar:
                // Here the buy limit is checked before off-shelf. With no attributes the item is
                // added directly; the logged-out request is chosen when the stored token is empty.
                // With attributes, the spec dialog is shown instead.
                if (AndroidUtils.isFastClick()) {
                    if (isBuyLimited()) return;
                    if (isOffShelf()) return;
                    if (goodsDetail.attributes.size() == 0) {
                        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                            addCarNoLoginPost.execute();
                        } else {
                            addCarPost.execute();
                        }
                    } else {
                        attributeDialog = null;
                        attributeDialog = new GoodAttributeDialog(this);
                        attributeDialog.addData(goodsDetail.shippingInfo,goodsDetail.attributes,goodsDetail.coupon);
                        // The dialog posts the new cart count itself; this page needs no more.
                        attributeDialog.showWithCartListener(() -> { });
                    }
                }
                break;
            case R.id.new_goodcar_buynow:
                if (AndroidUtils.isFastClick()) {
                    if (isOffShelf()) return;
                    if (isBuyLimited()) return;
                    // An existing dialog is reused and keeps the data it was built with; one is
                    // created only on the first press.
                    if (attributeDialog == null) {
                        attributeDialog = new GoodAttributeDialog(this);
                        attributeDialog.addData(goodsDetail.shippingInfo,goodsDetail.attributes,goodsDetail.coupon);
                    }
                    attributeDialog.show();
                }
                break;
            // Builds a fresh spec dialog on each press, unlike the limited-time buy button above.
            case R.id.new_gooddetails_buynow:
                if (AndroidUtils.isFastClick()) {
                    if (isBuyLimited()) return;
                    if (isOffShelf()) return;
                    attributeDialog = null;
                    attributeDialog = new GoodAttributeDialog(this);
                    attributeDialog.addData(goodsDetail.shippingInfo,goodsDetail.attributes,goodsDetail.coupon);
                    attributeDialog.showWithCartListener(() -> { });
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before anything below touches them. EventBus is registered here so
        // that scroll and reload events reach this activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_deatils);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Sizes the spacer view to the status bar height, so the title bar sits below it.
        ViewSizer.INSTANCE.setViewHeight(high8, ScreenUtils.INSTANCE.getStatusBarHeight());
        servicePhone = BaseApplication.settings.getServicePhone();
        // Added in the same order as titles. Index 2 is the comment page, which GoodsTypeEvent 3
        // jumps to.
        fragments.add(infoFragment = new GoodsInfoFragment());
        fragments.add(detailFragment = new GoodsDetailFragment());
        fragments.add(commentFragment = new GoodsCommentFragment());
        titles.add("商品");
        titles.add("详情");
        titles.add("评价");
        mNormalGoodDetailContent.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, new String[]{"商品", "详情", "评价"}));
        // A limit of 3 keeps all three pages created rather than rebuilt on swipe.
        mNormalGoodDetailContent.setOffscreenPageLimit(3);
        mNormalGoodDetailContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page past the first gets a solid title bar. Page 1 posts FlagEvent(true),
                // and page 0 posts FlagEvent(false).
                if (position > 0) {
                    mNormalGoodDetailAnim.setAlpha(1);
                    mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.VISIBLE);
                    resetTitleBar();
                    if(position==1){
                        EventBus.getDefault().post(new FlagEvent(true));
                    }
                } else if (position == 0) {
                    EventBus.getDefault().post(new FlagEvent(false));
                    // Back on page 0, the bar returns to its faded state while scrollAlpha is
                    // below 255, and to solid otherwise.
                    if (scrollAlpha < 255) {
                        updateTitleBarAlpha();
                    } else {
                        resetTitleBar();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        (navigator = new CommonNavigator(this)).setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                // An empty theme setting falls back to main_color. A non-empty value must be a
                // color string that Color.parseColor accepts, or it throws
                // IllegalArgumentException.
                linePagerIndicator.setColors(StringUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
                linePagerIndicator.setLineHeight(ScaleHelper.getInstance().scale(4));
                return linePagerIndicator;
            }

            @Override
            public PagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_black));
                colorTransitionPagerTitleView.setSelectedColor(StringUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
                colorTransitionPagerTitleView.setText(titles.get(index));
                return colorTransitionPagerTitleView;
            }
        })
        ;
        mNormalGoodDetailTabs.setNavigator(navigator);
        // Links the tab indicator to the pager so tab taps and swipes stay in sync.
        MagicIndicatorHelper.bind(mNormalGoodDetailTabs, mNormalGoodDetailContent);

        // Passing false leaves swiping between pages enabled.
        mNormalGoodDetailContent.setNoScroll(false);
        ColorViewUtils.setBackgroundThemeColor(mNewGoodcarBuynow);
        ColorViewUtils.setBackgroundThemeColor(mNewGooddetailsBuynow);
        ColorViewUtils.setBackgroundThemeColor(cutNow);
        ColorViewUtils.setBackgroundThemeColor(collageBuy);
        ColorViewUtils.setBackgroundSecondaryColor(mNewGoodcarAddcar);
        ColorViewUtils.setBackgroundSecondaryColor(singlebuy);
        // The customer service button shows only when the is_customer switch equals "1".
        if (BaseApplication.switchData.is_customer.equals("1")) {
            mNormalGoodDetailKefu.setVisibility(View.VISIBLE);
        } else {
            mNormalGoodDetailKefu.setVisibility(View.GONE);
        }

        // Both requests share one goods id. The detail load runs last, after every view and
        // listener it updates is ready.
        collageGroupPost.goods_id = goodDetailsPost.goods_id = getIntent().getStringExtra("integral_order_id");
        receiveNoLogin=getIntent().getBooleanExtra("receive_noLogin",false);
        goodDetailsPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus is unregistered here so no events reach a destroyed activity.
        ActivityTracker.remove(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsTypeEvent event) {
        // 3 opens the comment tab. 4 opens the spec dialog like the limited-time buy button. 6 and
        // 7 open the share dialog.
        switch (event.id) {
            case 3:
                mNormalGoodDetailContent.setCurrentItem(2);
                break;
            case 4:
                if (isOffShelf()) return;
                if (isBuyLimited()) return;
                if (attributeDialog == null) {
                    attributeDialog = new GoodAttributeDialog(this);
                    attributeDialog.addData(goodsDetail.shippingInfo,goodsDetail.attributes,goodsDetail.coupon);
                }
                attributeDialog.showWithCartListener(() -> { });
                break;
            case 6:
                // The share dialog is built once and reused by both 6 and 7, so whichever runs
                // first decides its text and code file.
                if (distributionShareDialog == null) {
                    String link = "https://app.shop.example/GoodDetail?goods_id=" + collageGroupPost.goods_id;
                    GoodDetailItem shippingInfo = goodsDetail.shippingInfo;
                    distributionShareDialog = new DistributionShareDialog(this, link, shippingInfo.image,
                            shippingInfo.title, currentPrice, goodDetailsPost.goods_id, buyType, salesVolume, "", true, null, shippingInfo.app_goods_code_file, false);
                }
                distributionShareDialog.show();
                break;
            case 7:
                if (distributionShareDialog == null) {
                    String link = "https://app.shop.example/GoodDetail?goods_id=" + collageGroupPost.goods_id;
                    GoodDetailItem shippingInfo = goodsDetail.shippingInfo;
                    // Event 7 adds a commission line built from distri_money and uses the
                    // distribution code file.
                    distributionShareDialog = new DistributionShareDialog(this, link, shippingInfo.image, shippingInfo.title, currentPrice, goodDetailsPost.goods_id, buyType, salesVolume, "推广最高收益" + goodsDetail.distributionInfo.distri_money + "元", true, null, goodsDetail.shippingInfo.app_distribution_code_file,true);
                }
                distributionShareDialog.show();
                break;
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any video players when the page leaves the screen.
        Jzvd.releaseAllVideos();
    }

    public boolean isOffShelf() {
        if (shelfStatus == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets both backgrounds to white with scrollAlpha as opacity. The tab strip's opacity is the
     * first child's offset divided by scale(360); for example, a top of -180 with scale(360) at
     * 360 gives 0.5. It then swaps in the dark back and toolbar icons.
     */
    public void updateTitleBarAlpha() {
        if(layoutManager!=null) {
            rlBg.setBackgroundColor(Color.argb(scrollAlpha, 255, 255, 255));
            high8.setBackgroundColor(Color.argb(scrollAlpha, 255, 255, 255));
            mNormalGoodDetailAnim.setAlpha(new Float(Math.abs(layoutManager.getChildAt(0).getTop())) / new Float(ScaleHelper.getInstance().scale(360)));
            ((ImageView) mNormalGoodDetailBack.getChildAt(0)).setVisibility(View.GONE);
            ((ImageView) mNormalGoodDetailBack.getChildAt(1)).setVisibility(View.VISIBLE);
            mGoodNewDetailsCar.setImageResource(R.mipmap.black_shopcar);
            mGoodDetailsOther.setImageResource(R.mipmap.black_more);
        }

    }

    /**
     * Solid white bar with child 0 of the back button shown, child 1 hidden and the default cart
     * and more icons, the reverse of the faded state.
     */
    public void resetTitleBar() {
        rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        high8.setBackgroundColor(getResources().getColor(R.color.white));
        ((ImageView) mNormalGoodDetailBack.getChildAt(1)).setVisibility(View.GONE);
        ((ImageView) mNormalGoodDetailBack.getChildAt(0)).setVisibility(View.VISIBLE);
        mGoodNewDetailsCar.setImageResource(R.mipmap.new_good_car);
        mGoodDetailsOther.setImageResource(R.mipmap.new_good_detailmore);
    }
    /**
     * Any GoodDetailItem posted on the bus reloads the detail on the posting thread. That is a
     * different type from the GoodsDetailItem this class posts.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GoodDetailItem event) {
        goodDetailsPost.execute(context,true);
    }

    /**
     * No thread mode is given, so this reload also runs on the posting thread.
     */
    @Subscribe
    public void onEvent(ResponseEvent event) {
        goodDetailsPost.execute(true);
    }

    /**
     * Receives the list's layout manager on each scroll. Past the first item the bar is forced
     * solid. Otherwise the opacity is the first child's offset divided by scale(360), times 255;
     * for example, -90 over 360 gives 0.25 × 255 = 63.75, which truncates to 63.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VirtualLayoutManager manager) {
        layoutManager=manager;
        try {
            if (manager.findFirstVisibleItemPosition() >= 1) {
                scrollAlpha = Integer.MAX_VALUE;
                resetTitleBar();
            } else {
                scrollAlpha = (int) (new Float(Math.abs(manager.getChildAt(0).getTop())) / new Float(ScaleHelper.getInstance().scale(360)) * 255);
                if (scrollAlpha < 255) {
                    updateTitleBarAlpha();
                    // At the very top the title tap listeners are removed. Any partial scroll sets
                    // one per tab that jumps to its page.
                    if (scrollAlpha == 0) {
                        for (int i = 0; i < titles.size(); i++) {
                            navigator.getTitleContainer().getChildAt(i).setOnClickListener(null);
                        }
                    } else {
                        for (int i = 0; i < titles.size(); i++) {
                            // Copies the index into a final local so the anonymous listener can
                            // capture it.
                            int in = i;
                            navigator.getTitleContainer().getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mNormalGoodDetailContent.setCurrentItem(in);
                                }
                            });
                        }
                    }
                } else {
                    resetTitleBar();
                }
            }

        }catch (Exception exp){
        }
    }
}
