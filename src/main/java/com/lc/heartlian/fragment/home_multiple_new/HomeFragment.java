/*
 * Builds the home screen as a stack of vlayout section adapters from each HomeConnPost response,
 * and keeps the cart badge current through one of two count requests chosen by whether a token is
 * stored. Reloads come from pull-to-refresh, ResponseEvent, PayResultEvent and CountEvent. The
 * EventBus subscriptions are registered in onActivityCreated and removed in onDestroy. Location
 * starts only after the permission callback and fills the city label. After the first home request
 * ends, each window-focus change reads the clipboard for an encrypted share payload. That payload
 * can open goods detail or the distribution screen, first binding the sharer when the user is
 * logged in with distribution id "0".
 */
package com.lc.heartlian.fragment.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.activity.CityChooseActivity;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.InvokeDistributionActivity;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.NewBagActivity;
import com.lc.heartlian.activity.ScanQRCodeActivity;
import com.lc.heartlian.activity.SearchActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.conn.DistributionBindPost;
import com.lc.heartlian.conn.HomeConnPost;
import com.lc.heartlian.conn.LoginCarNumberPost;
import com.lc.heartlian.conn.NoLoginCarNumberPost;
import com.lc.heartlian.deleadapter.home_multiple_new.HomeClassAdapter;
import com.lc.heartlian.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.heartlian.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.heartlian.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.heartlian.deleadapter.home_multiple_new.HomeGoodRecommendAdapter;
import com.lc.heartlian.deleadapter.home_multiple_new.HomeHorizontalAdapter;
import com.lc.heartlian.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lc.heartlian.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.heartlian.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.heartlian.dialog.NewPersonDialog;
import com.lc.heartlian.entity.GoodDistributiorInfo;
import com.lc.heartlian.entity.HomeDataBean;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.entity.ScanQRCodeBean;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.PayResultEvent;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.recycler.item.TitleNameItem;
import com.lc.heartlian.utils.ClipboardUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.BezierAnim;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.secret.RsaHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * Implements AMapLocationListener so that startLocation can register this fragment itself as the
 * location listener.
 */
public class HomeFragment extends FragmentItem implements AMapLocationListener {
    @BindView(R.id.title_bar_high13)
    FrameLayout titleBarHigh13;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RecyclerView recyclerview;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;
    @BindView(R.id.home_title_city)
    LinearLayout title;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_city_tv)
    TextView cityTv;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;
    @BindView(R.id.home_title_shop)
    TextView shop;
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.home_bz)
    BezierAnim bz;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    /**
     * Created in onActivityCreated; homePost's onSuccess clears and refills it, so it must exist
     * before the first request is executed.
     */
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * The banner, horizontal, popularity, class and recommend adapters are kept across responses
     * and fed new data; tabAdapter and rushAdapter are rebuilt on every response.
     */
    private HomeFragmentBannerAdapter bannerAdapter;
    private HomeFragmentTabAdapter tabAdapter;
    private HomeFragmentRushAdapter rushAdapter;
    private HomeHorizontalAdapter horizontalAdapter;
    private HomeGoodRecommendAdapter goodRecommendAdapter;
    private HomeClassAdapter classAdapter;
    private HomeRecommendAdapter recommendAdapter;
    private HomeRecommendTitleAdapter recommendTitleAdapter;
    /**
     * True once the go-to-top button has been animated in; it guards the scroll handler so each
     * show or hide animation starts only on a change of state.
     */
    public boolean gotopVisible;
    public NewPersonDialog newPersonDialog;
    /**
     * Code of the ResponseEvent that caused the pending reload; onSuccess reads it to decide on
     * the new-user popup, then resets it to 0.
     */
    private int lastEventType;
    /**
     * Created in startLocation and stopped and destroyed in onDestroy; it stays null if location
     * permission is never granted.
     */
    public AMapLocationClient locationClient;
    /**
     * Home data request; its callback rebuilds every section of the list from the response.
     */
    private HomeConnPost homePost = new HomeConnPost(new HttpCallback<HomeDataBean>() {
        @Override
        public void onEnd(String message, int code) throws Exception {
            // Both spinners are closed here. dataLoaded is set once a home request ends, and from
            // then on the focus listener starts checking the clipboard.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            dataLoaded = true;
        }

        @Override
        public void onSuccess(String message, int code, HomeDataBean bean) throws Exception {
            super.onSuccess(message, code, bean);
            // Only a response code of 0 touches the list; any other code leaves the current
            // sections on screen.
            if (bean.getCode() == 0) {
                HomeDataBean.DataBean dataBean = bean.getData();
                //重置
                delegateAdapter.clear();

                //添加轮播图Adapter
                if (null != bannerAdapter) {
                    // The list is rebuilt in display order on each response: banner, nav tabs,
                    // rush, ads, then limit and popularity when non-empty, class, and recommend
                    // title and list when non-empty.
                    bannerAdapter.updateBannerItems(dataBean.banner);
                } else {
                    bannerAdapter = new HomeFragmentBannerAdapter(getActivity(), dataBean.banner);
                }

                delegateAdapter.addAdapter(bannerAdapter);
                /**
                 * 设置榜单导航
                 * */
                List<HomeDataBean.DataBean.NavBean> navBeans = dataBean.getNav();
                // The full nav list goes to the tab adapter as well as the two row lists split
                // below.
                List<HomeDataBean.DataBean.NavBean> firstRow = new ArrayList<>();
                List<HomeDataBean.DataBean.NavBean> secondRow = new ArrayList<>();

                // With more than 10 items, the items are dealt alternately into two rows. For
                // example, 12 items put indices 0,2,…,10 in firstRow and 1,3,…,11 in secondRow,
                // six each.
                if (navBeans.size() > 10) {
                    //分两行显示
                    for (int i = 0; i < navBeans.size(); i++) {
                        if (i % 2 == 0) {
                            firstRow.add(navBeans.get(i));
                        } else {
                            secondRow.add(navBeans.get(i));
                        }
                    }
                } else {
                    // With 10 or fewer items, the first five go in firstRow and the rest in
                    // secondRow. For example, 8 items give 5 and 3; 4 items leave secondRow empty.
                    for (int i = 0; i < navBeans.size(); i++) {
                        if (i <= 4) {
                            firstRow.add(navBeans.get(i));
                        } else {
                            secondRow.add(navBeans.get(i));
                        }
                    }
                }
                // Rebuilt each time with the full nav list, both rows and the hot list.
                tabAdapter = new HomeFragmentTabAdapter(getActivity(), navBeans, firstRow, secondRow, dataBean.getHot_list());
                //添加榜单导航
                delegateAdapter.addAdapter(tabAdapter);

                // Stops the previous rush adapter's timer before a new adapter replaces it;
                // onDestroy does the same for the last one.
                if (rushAdapter != null) {
                    rushAdapter.cancelTimer();
                }
                delegateAdapter.addAdapter(rushAdapter = new HomeFragmentRushAdapter(getActivity(), dataBean.getNew_list(), dataBean.getBig_list(),dataBean.getWord_list()));
                /**
                 * 广告栏目
                 * */
                if (null != horizontalAdapter) {
                    horizontalAdapter.updateAdvList(dataBean.getAdv_list());
                    delegateAdapter.addAdapter(horizontalAdapter);
                } else {
                    horizontalAdapter = new HomeHorizontalAdapter(getActivity(), dataBean.getAdv_list());
                    delegateAdapter.addAdapter(horizontalAdapter);
                }

                /**
                 * 限时购
                 * */
                if (dataBean.getLimit().size() > 0) {
                    // A fresh limit adapter is made on every response and is not kept in a field,
                    // so an empty limit list simply leaves the section out.
                    delegateAdapter.addAdapter(new HomeLimitBuyAdapter(getActivity(), dataBean.getLimit()));
                }

                /**
                 * 人气推荐
                 * */
                if (dataBean.getPopularity().size() > 0) {
                    // Added only when the popularity list is non-empty; the kept adapter is reused
                    // with new data otherwise.
                    if (goodRecommendAdapter != null) {
                        goodRecommendAdapter.updatePopularity(dataBean.getPopularity());
                    } else {
                        goodRecommendAdapter = new HomeGoodRecommendAdapter(getActivity(), dataBean.getPopularity());
                    }
                    delegateAdapter.addAdapter(goodRecommendAdapter);
                }

                /**
                 * 分类
                 * */

                if (null != classAdapter) {
                    classAdapter.setItems(dataBean.getClass_list());
                } else {
                    classAdapter = new HomeClassAdapter(getActivity(), dataBean.getClass_list());
                }

                // The class section is added on every successful response, even when its list is
                // empty.
                delegateAdapter.addAdapter(classAdapter);


                /**
                 * 是否显示精选频道和精选区
                 * */
                if (dataBean.getRecommend_list().size() > 0) {
                    // The title and the recommend list are added together, and only when the
                    // recommend list has items.
                    if (recommendTitleAdapter != null) {
                        delegateAdapter.addAdapter(recommendTitleAdapter);
                    } else {
                        recommendTitleAdapter = new HomeRecommendTitleAdapter(getActivity());
                        delegateAdapter.addAdapter(recommendTitleAdapter);
                    }

                    if (recommendAdapter != null) {
                        recommendAdapter.setRecommendList(dataBean.getRecommend_list());
                    } else {
                        recommendAdapter = new HomeRecommendAdapter(getActivity(), dataBean.getRecommend_list());
                    }
                    delegateAdapter.addAdapter(recommendAdapter);
                }


                // One full notify after all sections are added, because clear and addAdapter alone
                // rebuild the delegate list without a per-item change set.
                delegateAdapter.notifyDataSetChanged();
                // The popup is skipped when the reload came from a ResponseEvent with code 8.
                // Otherwise it shows only if the popup status is "1", the dialog is not already
                // showing and isNeedLogin is false.
                if (lastEventType != 8) {
                    //是否弹出新人券
                    if ("1".equals(bean.getData().getSet().getPopup_adv_status()) && !newPersonDialog.isShowing() && !newPersonDialog.isNeedLogin()) {
                        newPersonDialog.show();
                    }
                }
                // Resetting to 0 means a later pull-to-refresh or pay-result reload, which never
                // sets lastEventType, can show the popup again.
                lastEventType = 0;
                // Stores the response's parameter; the member-code click later appends it to the
                // web page request.
                BaseApplication.settings.setParameter(bean.getData().getParameter());
            }
        }
    });
    /**
     * False until the first home request ends; the focus listener reads it.
     */
    boolean dataLoaded;

    /**
     * Adds a listener to the root view's tree; every focus change is passed to checkClipboardShare
     * once dataLoaded is true, for example when the user returns from another app.
     */
    private void addWindowFocusListener() {
        ll_root.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                Log.i("i", "addOnWindowFocusChangeListener: " + hasFocus + ClipboardUtils.getClipboardText(getActivity()));
                if (dataLoaded) {
                    checkClipboardShare(hasFocus, getActivity());
                }
            }
        });
    }

    /**
     * Called on every scroll event. Position 0 hides the button at once. Position 1 applies title
     * style 0 and hides the button with an animation if it was shown. Position 2 or more shows it
     * with an animation if it was hidden.
     */
    private void updateGotopVisibility() {

        try {
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                applyTitleStyle(0);
                // The button is shown only from the third item onward, so the condition below,
                // position below 2, is the matching hide case.
                if (!gotopVisible && layoutManager.findFirstVisibleItemPosition() > 1) {
                    gotopVisible = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();

                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The button becomes visible as the push-in animation starts, so it
                            // slides in rather than appearing before the animation.
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    if (gotopVisible && layoutManager.findFirstVisibleItemPosition() < 2) {
                        gotopVisible = false;
                        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                        gotop.startAnimation(animation);
                        animation.start();
                        animation.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {
                                gotop.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }
            } else {
                gotop.setVisibility(View.GONE);
                View view = layoutManager.getChildAt(0);
                // The first child's scroll offset as a share of the scaled 440, times 255. For
                // example, a top of -220 with scale(440) giving 440 yields 0.5 × 255 = 127.5.
                float alpha = (new Float(Math.abs(view.getTop())) / new Float(ScaleHelper.getInstance().scale(440))) * 255;
                if ((int) alpha < 150) {
                    applyTitleStyle(0);
                } else {
                    applyTitleStyle(0);
                }
            }
        } catch (Exception e) {

        }
    }

    //地理位置
    private void updateCityFromLocation() {
        // Prefers the stored near city. Otherwise it shows the located city and copies it into
        // near city, so later calls use it. If both are empty the label is left as it is.
        if (!StringUtils.isEmpty(BaseApplication.settings.getNearCity())) {
            cityTv.setText(BaseApplication.settings.getNearCity());
        } else if (!StringUtils.isEmpty(BaseApplication.settings.getCity())) {
            cityTv.setText(BaseApplication.settings.getCity());
            BaseApplication.settings.setNearCity(BaseApplication.settings.getCity());
        }

    }

    /**
     * Style 0 gives a white bar, a dark search background at 50% alpha and grey icons and text;
     * any other value switches the icons and text to white and leaves the bar background as it
     * was. The casts rely on each title group holding an ImageView and a TextView in a fixed child
     * order, so reordering the layout breaks them.
     */
    private void applyTitleStyle(int style) {
        if (style == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.search_new_icon);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.arrow_down_icon_new);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_new);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_new);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            shop.setTextColor(getResources().getColor(R.color.color95));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_white_down);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            shop.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    /**
     * Badge request used without a token: a count of 0 hides the cart button, and any other count
     * shows it and sets the badge text.
     */
    private NoLoginCarNumberPost noLoginCarPost = new NoLoginCarNumberPost(new HttpCallback<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String message, int code, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            SpannableUtils.setBadgeCount(addcarNumber, info.number);
        }
    });

    /**
     * Same handling as noLoginCarPost, used when a token is stored.
     */
    private LoginCarNumberPost loginCarPost = new LoginCarNumberPost(new HttpCallback<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String message, int code, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            SpannableUtils.setBadgeCount(addcarNumber, info.number);
        }
    });

    /**
     * The order matters: delegateAdapter and newPersonDialog are both used in homePost's
     * onSuccess, so they are set up before the first homePost.execute near the end.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // Makes the spacer above the title as tall as the status bar.
        ViewSizer.INSTANCE.setViewHeight(titleBarHigh13, ScreenUtils.INSTANCE.getStatusBarHeight());
        // Only asks for permission; location itself starts in onLocationPermissionGranted.
        requestLocationPermission();
        layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // Raises the recycled-view pool limit to 40 for view types 11 and 14, above RecyclerView's
        // default of 5 per type.
        recycledViewPool.setMaxRecycledViews(11, 40);
        recycledViewPool.setMaxRecycledViews(14, 40);
        recyclerview.setRecycledViewPool(recycledViewPool);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(delegateAdapter);


        // Load-more is off, and onLoadMore only closes the spinners; refresh reloads the home data
        // and whichever cart count fits the login state.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                homePost.execute(false, 1);
                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                    noLoginCarPost.execute(false);
                } else {
                    loginCarPost.execute(false);
                }
            }
        });


        //RecyclerView滑动监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and above use View.OnScrollChangeListener, and older versions fall back to
            // RecyclerView's scroll listener; both only call updateGotopVisibility.
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    updateGotopVisibility();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    updateGotopVisibility();
                }
            });
        }

        ColorViewUtils.setGradientThemeColor(addcarNumber);
        // The popup's claim button goes through LoginActivity.checkLoginOrRun, and NewBagActivity
        // opens only once a token is ready.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGetClick() {
                LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };


        // First home load; the dialog and adapter it relies on exist by now.
        homePost.execute(true, 0);
        addWindowFocusListener();
    }

    @OnClick({R.id.home_title_city, R.id.home_recycler_gotop, R.id.home_addcar, R.id.home_title_fkm, R.id.home_title_search, R.id.home_title_sys})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_title_sys:
                // The camera permission is asked first; the scan result is only shown as a toast.
                PermissionsActivity.request(new String[]{"android.permission.CAMERA"}, new PermissionsActivity.OnPermissionGrantedListener() {
                    @Override
                    public void onGranted() {
                        ScanQRCodeActivity.launch(getContext(), new ScanQRCodeActivity.OnScanResultListener() {
                            @Override
                            public void onResult(String result) {
                                ToastUtilsKt.showShortToast(getContext(), result);
                            }
                        });
                    }
                });
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_fkm:
                // Requires login, then opens WebActivity with the parameter that the last home
                // response stored in settings.
                LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class)
                                .putExtra("goods_name", "会员码")
                                .putExtra("file", "https://mall.example/v2.0/my/index_web?parameter=" + BaseApplication.settings.getParameter())
                                .putExtra("type","1"));
                    }
                }, 200);
                break;
            case R.id.home_addcar:
                // Posts TabPositionEvent with 3 for another subscriber to act on; nothing else
                // happens here.
                EventBus.getDefault().post(new TabPositionEvent(3));
                break;


            case R.id.home_title_city: {
                // The chosen city replaces the title's first TextView and is broadcast as a
                // TitleNameItem; settings are not changed here.
                CityChooseActivity.start(getContext(), new CityChooseActivity.CityChooseCallback() {
                    @Override
                    public void onCityChosen(String city) {
                        ((TextView) title.getChildAt(0)).setText(city);
                        EventBus.getDefault().post(new TitleNameItem(city));
                    }
                });
            }

            break;
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        EventBus.getDefault().unregister(this);
        if (rushAdapter != null) {
            rushAdapter.cancelTimer();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ResponseEvent event) {
        Log.e("更新数据: ", "首页更新数据" + event.code);
        if (2 == event.code || 4 == event.code || 0 == event.code||8==event.code||1==event.code) {

        } else {
            return;
        }
        lastEventType = event.code;
        homePost.refreshToken(event.message);
        homePost.execute(false, 1);
        if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
            noLoginCarPost.execute(false);
        } else {
            loginCarPost.refreshToken(event.message);
            loginCarPost.execute(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                noLoginCarPost.execute(false);
            } else {
                loginCarPost.execute(false);
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {


        if (null != aMapLocation) {
            Log.e("onLocationChanged", aMapLocation.getErrorCode() + "--");

            if (aMapLocation.getErrorCode() == 0) {

                aMapLocation.getLocationType();
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(aMapLocation.getTime()));
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();

                BaseApplication.settings.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                BaseApplication.settings.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                BaseApplication.settings.setCountry(aMapLocation.getCountry());
                BaseApplication.settings.setProvince(aMapLocation.getProvince());
                BaseApplication.settings.setCity(aMapLocation.getCity());
                BaseApplication.settings.setArea(aMapLocation.getDistrict());
                updateCityFromLocation();

                Log.e("定位的经纬度getLatitude", aMapLocation.getLatitude() + "");
                Log.e("定位的经纬度getLongitude", aMapLocation.getLongitude() + "");

            } else {
                // 错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }

    }

    public void requestLocationPermission() {
        PermissionHelper.with(this).requestCode(105).permissions(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.FOREGROUND_SERVICE").request();
    }

    /**
     * Builds a one-shot, high-accuracy request with address details and this fragment as listener;
     * the result arrives in onLocationChanged.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(getContext());
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置为高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(2000);
        // 只定位一次
        locationOption.setOnceLocation(true);
        //设置是否返回详细信息
        locationOption.setNeedAddress(true);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * Called by PermissionHelper for request code 105, through onRequestPermissionsResult.
     */
    @PermissionRequest(requestCode = 105)
    public void onLocationPermissionGranted() {
        //权限获得通过会回调到这里
        startLocation();
        Log.e("定位权限", "获取定位啊");
    }


    public AMapLocationClientOption locationOption = null;
    private double latitude, longitude;


    /**
     * Handles a share payload left on the clipboard: text with the expected prefix is decrypted,
     * parsed as JSON and routed, and then the clipboard is cleared.
     */
    private void checkClipboardShare(boolean hasFocus, Context context) {
        // Runs only with window focus and on API 29 or newer; Android 10 and later let an app read
        // the clipboard only while it has focus, which is why this is driven by the focus
        // listener.
        if (hasFocus && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            String clipboardText = ClipboardUtils.getClipboardText(context);
            Log.i("i", "ClipBoardIntent: " + clipboardText);
            // Text without the prefix is left on the clipboard untouched.
            if (clipboardText != null && clipboardText.contains("iShop:")) {
                clipboardText = clipboardText.replace("iShop:", "");
                RsaHelper rsaUtils;
                {
                    rsaUtils = new RsaHelper("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
                }
                try {
                    Log.e("剪切板内容: ", rsaUtils.decrypt(clipboardText));
                    // optString returns an empty string for a missing key, so the equals checks
                    // below see "" rather than null.
                    JSONObject jsonObject = new JSONObject(rsaUtils.decrypt(clipboardText));
                    ScanQRCodeBean qrCodeBean = new ScanQRCodeBean();
                    qrCodeBean.type = jsonObject.optString("type");
                    qrCodeBean.scene = jsonObject.optString("scene");
                    qrCodeBean.from = jsonObject.optString("from");
                    qrCodeBean.goods_id = jsonObject.optString("cid");
                    String distributionId = jsonObject.optString("distribution_id");
                    String avatar = jsonObject.optString("avatar");
                    String nickname = jsonObject.optString("nickname");

                    // Only type "dist" with scene "1" is acted on; any other payload does nothing,
                    // but the clipboard is still cleared below.
                    if (qrCodeBean.type.equals("dist")) {
                        if (qrCodeBean.scene.equals("1")) {
                            //产品推广分销
                            BaseApplication.settings.setSuperiorId(distributionId);
                            // From "goods" leads to the goods detail screen; any other value leads
                            // to InvokeDistributionActivity.
                            if ("goods".equals(qrCodeBean.from)) {
                                //产品详情页
                                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                                    //未登录
                                    BaseApplication.settings.setBindDistribution(false);
                                    // Not logged in: the bind flag is cleared, the detail screen
                                    // is opened with receive_noLogin, and the sharer details are
                                    // posted 1000 ms later.
                                    Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                    intent.putExtra("integral_order_id", qrCodeBean.goods_id);
                                    intent.putExtra("receive_noLogin", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                            distributiorInfo.avatar = avatar;
                                            distributiorInfo.nickname = nickname;
                                            distributiorInfo.superiorId = distributionId;
                                            EventBus.getDefault().post(distributiorInfo);
                                        }
                                    }, 1000);
                                } else {
                                    //登录
                                    if (BaseApplication.settings.getDistributionId().equals("0")) {
                                        // Logged in with distribution id "0": the bind request
                                        // runs first, and DistributionBindCallback opens the
                                        // detail screen and posts the sharer details when it ends.
                                        DistributionBindPost bindPost = new DistributionBindPost(new DistributionBindCallback(this, context, qrCodeBean, avatar, nickname, distributionId));
                                        bindPost.superior = distributionId;
                                        bindPost.execute(false);
                                    } else {
                                        // Already has a distribution id, so no bind: the detail
                                        // screen opens and the sharer details follow 1000 ms
                                        // later.
                                        Intent intent = new Intent(context, GoodDeatilsActivity.class);
                                        intent.putExtra("integral_order_id", qrCodeBean.goods_id);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                GoodDistributiorInfo distributiorInfo = new GoodDistributiorInfo();
                                                distributiorInfo.avatar = avatar;
                                                distributiorInfo.nickname = nickname;
                                                distributiorInfo.superiorId = distributionId;
                                                EventBus.getDefault().post(distributiorInfo);
                                            }
                                        }, 1000);
                                    }

                                }
                            } else {
                                //分销中心
                                if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                                    //未登录
                                    BaseApplication.settings.setBindDistribution(false);
                                    // Not logged in: the bind flag is cleared and the sharer
                                    // details travel as extras rather than as an event.
                                    Intent intent = new Intent(context, InvokeDistributionActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("receive", true);
                                    intent.putExtra("avatar", avatar);
                                    intent.putExtra("nickname", nickname);
                                    intent.putExtra("superiorId", distributionId);
                                    startActivity(intent);
                                } else {
                                    if (BaseApplication.settings.getDistributionId().equals("0")) {
                                        // The bind flag is set only when the server returns code
                                        // 0; onEnd opens the distribution screen with the sharer
                                        // details in either case.
                                        DistributionBindPost bindPost = new DistributionBindPost(new HttpCallback<Info>() {
                                            @Override
                                            public void onSuccess(String message, int code, Info info) throws Exception {
                                                if (info.code == 0) {
                                                    BaseApplication.settings.setBindDistribution(true);
                                                }
                                            }

                                            @Override
                                            public void onEnd(String message, int code) throws Exception {
                                                Intent intent = new Intent(context, InvokeDistributionActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("receive", true);
                                                intent.putExtra("avatar", avatar);
                                                intent.putExtra("nickname", nickname);
                                                intent.putExtra("superiorId", distributionId);
                                                startActivity(intent);
                                            }
                                        });
                                        bindPost.superior = distributionId;
                                        bindPost.execute(false);
                                    } else {
                                        //登录
                                        Intent intent = new Intent(context, InvokeDistributionActivity.class);
                                        // Already has a distribution id, so the screen opens
                                        // without a bind request.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("receive", true);
                                        intent.putExtra("avatar", avatar);
                                        intent.putExtra("nickname", nickname);
                                        intent.putExtra("superiorId", distributionId);
                                        startActivity(intent);
                                    }

                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
                // Cleared whenever the prefix was found, even if decryption or parsing failed, so
                // the same text is not handled again on the next focus change.
                ClipboardUtils.clearClipboard(context);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != newPersonDialog) {
            newPersonDialog.dismiss();
        }
    }

    @Subscribe
    public void onTimerRefresh(PayResultEvent event) {
        homePost.execute(false, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(ViewAdapterEvent event) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CountEvent countEvent) {
        Log.e("更新数据: ", "首页更新购物车数量");
        if (countEvent.count == 0) {
            if (TextUtils.isEmpty(BaseApplication.settings.getToken())) {
                noLoginCarPost.execute(false);
            } else {
                loginCarPost.execute(false);
            }
        }


    }
}
