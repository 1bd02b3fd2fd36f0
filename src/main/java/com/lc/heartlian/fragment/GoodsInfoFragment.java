/*
 * Shows a goods page as a stack of section adapters in a RecyclerView, with a web detail fragment
 * beneath a slide-to-open layout, and fetches delivery options for the chosen goods variant. Goods
 * data arrive over EventBus in onData, or from the host activity in onActivityCreated, and an
 * accepted item rebuilds the whole section list from whichever parts it carries. Picking a variant
 * (GoodsTypeEvent id 2) either reshows a kept DistributionDialog or requests freight info, first
 * running a one-shot AMap location fix when any stored address field is empty; the fix is saved to
 * BaseApplication.settings before the request reads it. Opening or closing the details swaps the
 * host activity's tab header with a short animation and locks or unlocks paging there.
 */
package com.lc.heartlian.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.SelfLiftingActivity;
import com.lc.heartlian.conn.DistributionInstructionsPost;
import com.lc.heartlian.deleadapter.CollageBroView;
import com.lc.heartlian.deleadapter.CollageRuleView;
import com.lc.heartlian.deleadapter.CutRuleView;
import com.lc.heartlian.deleadapter.GoodAttrView;
import com.lc.heartlian.deleadapter.GoodBannerView;
import com.lc.heartlian.deleadapter.GoodCouponView;
import com.lc.heartlian.deleadapter.GoodDistributionView;
import com.lc.heartlian.deleadapter.GoodEndorsementView;
import com.lc.heartlian.deleadapter.GoodEvaluateView;
import com.lc.heartlian.deleadapter.GoodPromotionView;
import com.lc.heartlian.deleadapter.GoodRecommendView;
import com.lc.heartlian.deleadapter.GoodTabView;
import com.lc.heartlian.deleadapter.GoodTitleView;
import com.lc.heartlian.deleadapter.ParameterAdapter;
import com.lc.heartlian.deleadapter.PullDetailView;
import com.lc.heartlian.dialog.DistributionDialog;
import com.lc.heartlian.dialog.ServiceTagDialog;
import com.lc.heartlian.entity.GoodDistributiorInfo;
import com.lc.heartlian.eventbus.CollectEvent;
import com.lc.heartlian.eventbus.GoodsTypeEvent;
import com.lc.heartlian.recycler.item.FreightInfo;
import com.lc.heartlian.recycler.item.GoodDetailItem;
import com.lc.heartlian.recycler.item.GoodsDetailItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.SlideDetailsLayout;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class GoodsInfoFragment extends FragmentItem implements SlideDetailsLayout.OnSlideDetailsListener, AMapLocationListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_info;
    }

    /**
     * Its height is set to the status bar height in onActivityCreated, so the content starts below
     * the status bar.
     */
    @BindView(R.id.title_bar_view_2)
    View titleBarHightView;
    /**
     * Backdrop shown only while the detail panel is slid open, and hidden again when it closes.
     */
    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;
    @BindView(R.id.ll_goods_detail)
    LinearLayout mLlGoodsDetail;
    @BindView(R.id.ll_goods_config)
    LinearLayout mLlGoodsConfig;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.good_details_rec)
    MyRecyclerview mRecyclerview;
    @BindView(R.id.slide_scroll_view)
    SlideDetailsLayout mSlideScrollView;
    /**
     * Visible only while the details are open; a tap closes the panel and scrolls the section list
     * back to its first item.
     */
    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;
    /**
     * Created in onActivityCreated; it is the only fragment put in fragments and starts as
     * currentFragment.
     */
    public GoodsInfoWebFragment webFragment;
    private GoodBannerView bannerView;
    private GoodRecommendView recommendView;
    private DelegateAdapter delegateAdapter;
    /**
     * Set by casting the context in onAttach, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    public GoodDeatilsActivity activity;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private RecyclerView.RecycledViewPool recycledViewPool;

    private VirtualLayoutManager layoutManager;

    /**
     * The section adapters currently on screen, in display order; onGoodDistribute also checks it
     * to see whether recommendView is shown.
     */
    final List<DelegateAdapter.Adapter> views = new LinkedList<>();

    /**
     * The first item is always accepted; after that onData takes only items with the same brand,
     * so the page stays tied to one product.
     */
    public GoodsDetailItem goodsData;
    /**
     * Variant from the last GoodsTypeEvent with id 2; a fetched dialog is shown only while this is
     * non-null.
     */
    private GoodDetailItem selectedGoods;

    /**
     * Fragment域
     */
    private List<FragmentItem> fragments = new ArrayList<>(); // 添加的Fragment
    private FragmentItem currentFragment; // 当前显示的Fragment

    /**
     * 0 marks the detail tab; onClick compares against it so that repeat taps on that tab do
     * nothing.
     */
    private int selectedTab = 0;

    /**
     * get Distribution
     */
    public DistributionInstructionsPost instructionsPost = new DistributionInstructionsPost(new HttpCallback<FreightInfo>() {
        @Override
        public void onSuccess(String s, int i, FreightInfo freightInfo) {
            distributionDialog = new DistributionDialog(getContext(),freightInfo,selectedGoods) {
                @Override
                public void onComplete() {

                }

                @Override
                public void onShopPickupSelected() {
                    // Shop pickup opens SelfLiftingActivity and passes the freight info as the
                    // "info" extra.
                    getContext().startActivity(new Intent(getContext(), SelfLiftingActivity.class).putExtra("info",freightInfo));
                }

                @Override
                public void onExpressSelected() {

                }

            };
            if (selectedGoods != null) distributionDialog.show();
        }

        @Override
        public void onFail(String s, int i) {
            ToastUtilsKt.showShortToast(getContext(), s);
        }
    });

    /**
     * Dropped by onEvent whenever a different variant object is selected, which forces a fresh
     * request.
     */
    public DistributionDialog distributionDialog;

    /**
     * Reads location from BaseApplication.settings at call time, so a fresh fix must be stored
     * before this runs, as onLocationChanged does. Does nothing before the goods have come: a fix
     * can come first, and the delivery row's tap asks again. Needs goodsData.shippingInfo.
     */
    private void requestDistribution(boolean isClick, int i) {
        if (goodsData == null) return;
        // The store id comes from the goods' description field and the goods id from its brand
        // field.
        instructionsPost.store_id = goodsData.description;
        instructionsPost.goods_id = goodsData.brand;
        instructionsPost.lat = BaseApplication.settings.getLatitude();
        instructionsPost.lng = BaseApplication.settings.getLongitude();
        instructionsPost.city = BaseApplication.settings.getCity();
        instructionsPost.province = BaseApplication.settings.getProvince();
        instructionsPost.area = BaseApplication.settings.getArea();
        instructionsPost.goods_price = goodsData.shippingInfo.shop_price;
        // isClick and i are passed straight through to the request's execute.
        instructionsPost.execute(isClick,i);
    }


    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * Reuses the client and options objects across calls and sets this fragment as listener; the
     * one-shot, high-accuracy, address-returning setup means each start leads to a single
     * onLocationChanged call.
     */
    private void startLocation() {
        //初始化client
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this.getContext());
        }
        if (locationOption == null) {
            //设置定位参数
            locationOption = new AMapLocationClientOption();
        }
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        locationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * A null result does nothing. On success the coordinates (as strings) and country, province,
     * city and district are written to settings before requestDistribution, which reads them back
     * from there.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //解析定位结果
        if(aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                aMapLocation.getLocationType();
                BaseApplication.settings.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                BaseApplication.settings.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                BaseApplication.settings.setCountry(aMapLocation.getCountry());
                BaseApplication.settings.setProvince(aMapLocation.getProvince());
                BaseApplication.settings.setCity(aMapLocation.getCity());
                BaseApplication.settings.setArea(aMapLocation.getDistrict());
                requestDistribution(true, 0);
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
               // The request is still sent after a failed fix, using whatever location values
               // settings already hold, so the user still gets an answer.
               requestDistribution(true, 0);
            }
        }
    }

    /**
     * Does nothing when toFragment is already current; callers must set currentFragment themselves
     * afterwards, as onClick does. A first-time add of any fragment other than webFragment gets
     * goodsData.freight as its "str" argument. Commits allow state loss, so a switch after the
     * state is saved does not throw but may not be restored.
     */
    private void switchFragment(FragmentItem fromFragment, FragmentItem toFragment) {
        if (currentFragment != toFragment) {
            fragmentTransaction = fragmentManager.beginTransaction();
            if (!toFragment.isAdded()) { // 先判断是否被add过
                if (toFragment.equals(webFragment)) {
                    fragmentTransaction.hide(fromFragment).add(R.id.fl_content, toFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("str", goodsData.freight);
                    toFragment.setArguments(bundle);
                    fragmentTransaction.hide(fromFragment).add(R.id.fl_content, toFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
                }
            } else {
                fragmentTransaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public void onSlideStateChanged(SlideDetailsLayout.SlideStatus slideable) {
        // bg and goTop are null once the bindings are cleared, so a late slide callback then
        // changes nothing.
        if (bg != null) {
            if(goTop != null) {
                // Open: show backdrop and top button, stop the activity content from paging and
                // slide its header to the second child; closed reverses all of this.
                if (slideable == SlideDetailsLayout.SlideStatus.OPEN) {
                          goTop.setVisibility(View.VISIBLE);
                          bg.setVisibility(View.VISIBLE);
                          activity.mNormalGoodDetailContent.setNoScroll(true);
                        animateSlideTabs(activity.mNormalGoodDetailAnim, 0);
                      } else {
                          bg.setVisibility(View.GONE);
                          goTop.setVisibility(View.GONE);
                          activity.mNormalGoodDetailContent.setNoScroll(false);
                          animateSlideTabs(activity.mNormalGoodDetailAnim, 1);
                      }
            }
        }
    }

    @PermissionRequest(requestCode = 100)
    public void onLocationPermissionGranted() {
        startLocation();
    }

    /**
     * Type 0 moves child 0 from 0 up to a scaled -83 and child 1 from a scaled 83 up to 0 together
     * over 300 ms; any other type runs the reverse (child 0 from -83 back to 0, child 1 from 0
     * down to 83). When the animation ends, the child that moved away is hidden and the other made
     * visible on the activity's header.
     */
    public void animateSlideTabs(ViewGroup viewGroup, int type) {
        if (type == 0) {
            ObjectAnimator lastAnimator = ObjectAnimator.ofFloat(viewGroup.getChildAt(1), "translationY", new float[]{ScaleHelper.getInstance().scale(83), ScaleHelper.getInstance().scale(0)});
            ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(viewGroup.getChildAt(0), "translationY", new float[]{ScaleHelper.getInstance().scale(0), ScaleHelper.getInstance().scale(-83)});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(lastAnimator, firstAnimator);
            animatorSet.setDuration(300);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activity.mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.GONE);
                    activity.mNormalGoodDetailAnim.getChildAt(1).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            // Start values equal the end values of type 0, so closing continues smoothly from
            // where opening stopped.
            ObjectAnimator lastAnimator = ObjectAnimator.ofFloat(viewGroup.getChildAt(1), "translationY", new float[]{ScaleHelper.getInstance().scale(0), ScaleHelper.getInstance().scale(83)});
            ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(viewGroup.getChildAt(0), "translationY", new float[]{-ScaleHelper.getInstance().scale(83), ScaleHelper.getInstance().scale(0)});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(lastAnimator, firstAnimator);
            animatorSet.setDuration(300);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activity.mNormalGoodDetailAnim.getChildAt(1).setVisibility(View.GONE);
                    activity.mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewSizer.INSTANCE.setViewHeight(titleBarHightView, ScreenUtils.INSTANCE.getStatusBarHeight());
        // DelegateAdapter needs a VirtualLayoutManager, so the manager is set on the list before
        // the adapter is built from it.
        layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerview.setLayoutManager(layoutManager);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerview.setRecycledViewPool(recycledViewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool.
        recycledViewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerview.setAdapter(delegateAdapter);
        views.clear();

        // From API 23 the view-level scroll listener is used, below it the RecyclerView listener;
        // either way the layout manager is posted on EventBus on every scroll so subscribers can
        // read the list position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    EventBus.getDefault().post(layoutManager);
                }
            });
        } else {
            mRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    EventBus.getDefault().post(layoutManager);
                }
            });
        }

        mSlideScrollView.setOnSlideDetailsListener(this);
        webFragment = new GoodsInfoWebFragment();
        fragments.add(webFragment);
        currentFragment = webFragment;
        fragmentManager = getChildFragmentManager();
        recommendView = new GoodRecommendView(getActivity());
        // Request code 100 matches the @PermissionRequest method, so a grant starts the location
        // fix; onRequestPermissionsResult routes the answer back to PermissionHelper.
        PermissionHelper.with(this)
                .requestCode(100)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.FOREGROUND_SERVICE)
                .request();
        // The details may have loaded before this page registered for them.
        if (activity.goodsDetail != null) onData(activity.goodsDetail);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fixes the host type; activity is later used for its header, pager and the
        // already-loaded goods detail.
        activity = (GoodDeatilsActivity) context;
    }

    @OnClick({R.id.ll_goods_detail, R.id.ll_goods_config, R.id.wv_detail_go_top})
    public void onClick(View view) {
        switch (view.getId()) {
            // Acts only when another tab is selected: recolors both tab labels, switches the frame
            // to webFragment and records it as current.
            case R.id.ll_goods_detail:
                if (selectedTab != 0) {
                    selectedTab = 0;
                    ColorViewUtils.setTextThemeColor((TextView) mLlGoodsDetail.getChildAt(0));
                    ((TextView) mLlGoodsConfig.getChildAt(0)).setTextColor(getResources().getColor(R.color.s66));
                    switchFragment(currentFragment, webFragment);
                    currentFragment = webFragment;
                }
                break;
            case R.id.wv_detail_go_top:
                // Closing the details and scrolling to position 0 brings the user back to the
                // banner.
                mSlideScrollView.smoothClose(true);
                mRecyclerview.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // The check keeps a recreated view from registering twice; onDestroy unregisters only
        // once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onData(GoodsDetailItem item) {
        // Example: with goodsData already holding brand "12", an item with brand "13" is ignored
        // and one with brand "12" replaces the page.
        if (goodsData == null || goodsData.brand.equals(item.brand)) {
            this.goodsData = item;
            // Both the local list and the adapter are cleared, so a repeat item rebuilds the
            // sections instead of appending duplicates.
            views.clear();
            delegateAdapter.clear();
            if(goodsData.attrInfo != null) {
                views.add(bannerView = new GoodBannerView(getActivity(), item.attrInfo));
            }
            // 判断用户是否已经登录
            if (TextUtils.isEmpty(BaseApplication.settings.getUserId())) { // 没登录
                if(goodsData.deliveryInfo.goodTitleItem.is_distribution.equals("1")) { // 允许被分销
                    views.add(recommendView);
                }
            } else { // 已经登录
                if (BaseApplication.settings.getDistributionId().equals("0")) { // 不是分销员
                    if(goodsData.deliveryInfo.goodTitleItem.is_distribution.equals("1")) {
                        views.add(recommendView);
                    }
                }
            }

            if(goodsData.shippingInfo != null) {
                views.add(new GoodTitleView(getActivity(), item.shippingInfo));
            }
            if (goodsData.distributionInfo != null) {
                // The endorsement section needs both the goods flag and the open flag to be "1".
                if(goodsData.distributionInfo.is_distribution.equals("1") &&
                        goodsData.distributionInfo.distribution_is_open.equals("1")){
                    views.add(new GoodEndorsementView(getActivity(), item.distributionInfo));
                }
            }
            Log.e("","");
            // Coupons also need the app-wide is_coupon switch to be "1".
            if(goodsData.refundInfo != null && BaseApplication.switchData.is_coupon.equals("1")) {
                views.add(new GoodCouponView(getActivity(), item.refundInfo));
            }
            if (goodsData.returnInfo != null) {
                views.add(new GoodPromotionView(getActivity(), item.returnInfo));
            }
            if (goodsData.deliveryInfo != null) {
                views.add(new GoodDistributionView(getActivity(), item.deliveryInfo,goodsData));
            }
            if (goodsData.attributes.size() > 0) {
                views.add(new GoodAttrView(getActivity()));
            }
            if (goodsData.shopInfo != null) {
                views.add(new ParameterAdapter(getActivity(), item.shopInfo));
            }
            if (goodsData.priceInfo != null) {
                // Group-buy data adds two sections: the group info, then its rules.
                views.add(new CollageBroView(getActivity(), item.priceInfo));
                views.add(new CollageRuleView(getActivity()));
            }
            if(goodsData.shippingInfo.is_bargain) {
                views.add(new CutRuleView(getActivity()));
            }
            if (goodsData.commentInfo != null) {
                views.add(new GoodEvaluateView(getActivity(), item.commentInfo));
            }

            if (goodsData.serviceInfo != null) {
                views.add(new GoodTabView(getActivity(),item.serviceInfo));
            }

            // The pull-to-details section is always last, below every optional section.
            views.add(new PullDetailView(getActivity()));
            delegateAdapter.addAdapters(views);
            delegateAdapter.notifyDataSetChanged();

            ColorViewUtils.setTextThemeColor((TextView) mLlGoodsDetail.getChildAt(0));
            try {
                // The detail frame shows currentFragment, and webFragment gets the item's unit as
                // its "str" argument. Any exception from these transactions or from setArguments
                // is printed and ignored, so the section list stays built.
                fragmentManager.beginTransaction().replace(R.id.fl_content, currentFragment).commitAllowingStateLoss();
                Bundle bundle = new Bundle();
                Log.i("i", "onData: " + item.unit);
                bundle.putString("str", item.unit);
                webFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.fl_content, currentFragment).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroy() {
        // Releases all videos and stops and destroys the location client before the fragment goes
        // away, then drops the EventBus registration made in onCreateView.
        Jzvd.releaseAllVideos();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsTypeEvent event) {
        // Id 2 is a variant pick that opens delivery options; id 5 slides the detail panel open.
        switch (event.id) {
            case 2:
                // Compares references, so only the same variant object reuses the kept dialog.
                if (selectedGoods != event.goodsType) distributionDialog = null;
                selectedGoods = event.goodsType;
                if (distributionDialog == null) {
                    instructionsPost.store_id = event.goodsType.store_id;
                    instructionsPost.goods_id = event.goodsType.good_id;
                    instructionsPost.goods_price = event.goodsType.shop_price;
                    // If any of latitude, longitude, province, city or area is empty, a location
                    // fix runs first and its callback sends the request; otherwise the request
                    // goes out at once.
                    if(TextUtils.isEmpty(BaseApplication.settings.getLatitude()) ||
                            TextUtils.isEmpty(BaseApplication.settings.getLongitude())||
                            TextUtils.isEmpty(BaseApplication.settings.getProvince())||
                            TextUtils.isEmpty(BaseApplication.settings.getCity())||
                            TextUtils.isEmpty(BaseApplication.settings.getArea())) {
                        startLocation();
                    } else {
                        requestDistribution(true, 0);
                    }
                } else {
                    distributionDialog.show();
                }
                break;
            case 5:
                mSlideScrollView.smoothOpen(true);
                break;
        }
    }

    /**
     * Updates the recommend section only while it is among the shown sections; other distributor
     * info is ignored.
     */
    @Subscribe
    public void onGoodDistribute(GoodDistributiorInfo info) {
        if (views.contains(recommendView)) {
            //更新原始数据
            recommendView.setDistributorInfo(info);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the Jzvd player react to the page pausing.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to PermissionHelper, which calls the method annotated with the
        // matching request code.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Subscribe
    public void onTagClick(CollectEvent event) {
        // Any CollectEvent opens the service tag dialog with the current goods' tags, so goodsData
        // must already be loaded.
        new ServiceTagDialog(getActivity(),goodsData.tags).show();
    }
}
