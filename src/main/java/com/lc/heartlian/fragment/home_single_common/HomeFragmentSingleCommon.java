/*
 * Shows a scrollable home page built from a vertical list of per-section adapters, with a title
 * bar, a go-to-top button and a cart badge layered over it. `onActivityCreated` creates the
 * ViewModel, the layout manager, the `DelegateAdapter` and the new-person dialog, and observes
 * three LiveData streams. Home data goes through `setHomeInfo` into `bindHomeData`, which rebuilds
 * the section list. The refresh signal stops the indicators, and the cart count updates the badge.
 * Pull-to-refresh and EventBus `ResponseEvent` codes 0, 2, 4 and 8 reload the page and re-query
 * the cart count, through the ViewModel when a user id is stored and through
 * `NoLoginCarNumberPost` otherwise. Scroll callbacks restyle the title bar and animate the
 * go-to-top button.
 */
package com.lc.heartlian.fragment.home_single_common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_ui.activity.CarActivity;
import com.lc.heartlian.ui.viewmodel.HomeViewModel;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.activity.LoginActivity;
import com.lc.heartlian.activity.NewBagActivity;
import com.lc.heartlian.activity.ScanQRCodeActivity;
import com.lc.heartlian.activity.SearchActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.conn.NoLoginCarNumberPost;
import com.lc.heartlian.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonClassAdapter;
import com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonClassTitleAdapter;
import com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonGoodRecommendAdapter;
import com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonGuessAdapter;
import com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonGuessTitleAdapter;
import com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonHeadlineAdapter;
import com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonLimitAdapter;
import com.lc.heartlian.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.heartlian.dialog.NewPersonDialog;
import com.lc.heartlian.entity.HomeInfo;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.ResponseEvent;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.SpannableUtils;
import com.lc.heartlian.view.BezierAnim;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class HomeFragmentSingleCommon extends FragmentItem implements View.OnClickListener {


    public NewPersonDialog newPersonDialog;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.home_recycler_view)
    RecyclerView recyclerview;


    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_title_view)
    View view;

    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;


    @BindView(R.id.home_title_search_bg)
    View searchBG;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_sys)
    LinearLayout sys;
    @BindView(R.id.home_title_fkm)
    LinearLayout fkm;


    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;

    @BindView(R.id.home_carnumber)
    TextView addcarNumber;

    @BindView(R.id.home_bz)
    BezierAnim bz;

    private RecyclerView.RecycledViewPool recycledViewPool;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;

    /**
     * Section adapters in on-screen order, refilled from scratch on each successful bind and
     * handed to `delegateAdapter` in one `addAdapters` call.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    /**
     * Holds the last `HomeInfo` the ViewModel delivered, whether or not its code was 0.
     */
    private HomeInfo homeInfoCache = new HomeInfo();

    /**
     * Records which animation ran last, so the in and out animations play once per crossing of the
     * position threshold rather than on every scroll callback.
     */
    public boolean gotopShown;
    /**
     * Assigned only when a load returns code 0, so it keeps the last good page after a failed
     * load.
     */
    public HomeInfo homeInfo;
    private HomeViewModel viewModel;

    /**
     * Created on the first bind whose rush list is non-empty and reused after that through
     * `updateData`, so refreshes keep the same rush-sale adapter instance.
     */
    private HomeSingleCommonLimitAdapter limitAdapter;
    /**
     * Code of the `ResponseEvent` that started the current reload. A value of 8 keeps the
     * new-person popup closed for that one bind, and the bind resets it to 0.
     */
    private int eventType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Type 0 gives dark icons and text on an opaque white bar. Any other type gives white icons
     * and text and leaves the bar background to the caller, which at the list top sets a partly
     * transparent white. Each of `search`, `sys` and `fkm` must have an `ImageView` at child 0 and
     * a `TextView` at child 1, or these casts fail.
     */
    private void setTitleStyle(int type) {
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.black_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_black);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_black);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
        }
    }


    private void setHomeInfo(HomeInfo info) {
        this.homeInfoCache = info;
        bindHomeData(info);
    }

    /**
     * The emitted value is ignored, so any emission stops both the refresh and load-more
     * indicators.
     */
    private void finishRefresh(Integer integer) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }


    /**
     * A null count is ignored. A count of 0 hides the cart icon, and the badge text is set from
     * the number either way.
     */
    private void updateCarNumber(Integer number) {
        if (number != null ) {
            addcarImage.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
            SpannableUtils.setBadgeCount(addcarNumber, number);
        }
    }

    /**
     * Runs on every home-data emission. The order of the `adds` below is the order of the sections
     * on screen, and each section is included only when its data is present.
     */
    private void bindHomeData(HomeInfo info) {
        if (info == null) {
            return;
        }

        if (info.code == 0) {
            homeInfo = info;
            // Both lists are emptied first. Otherwise `addAdapters` would append the new sections
            // after the old ones and repeat them.
            delegateAdapter.clear();
            adapters.clear();
            // An empty banner list gets one blank item added to the server data, so the banner
            // section still takes its slot at the top.
            if (info.banners.size() == 0) {
                ActivityGoodsItem inviteAdapter = new ActivityGoodsItem();
                info.banners.add(inviteAdapter);
            }
            HomeSingleCommonBanner goodsAdapter = new HomeSingleCommonBanner(getActivity(),info.banners);
            adapters.add(goodsAdapter);

            // 判断是否有广告图
            if (info.themeBean != null && !TextUtils.isEmpty(info.themeBean.file)) {
                HomeOneImageAdapter themeAdapter = new HomeOneImageAdapter(getActivity(), info.themeBean);
                adapters.add(themeAdapter);
            }

            if (info.salesItem != null) {
                adapters.add(new HomeSingleCommonTabAdapter(getActivity(), info.salesItem));
            }

            if (info.salesItem != null && info.salesItem.hotspotItems.size() != 0) {
                adapters.add(new HomeSingleCommonHeadlineAdapter(getActivity(), info.salesItem.hotspotItems));
            }

            // The first non-empty rush list creates `limitAdapter`, and later ones feed
            // `updateData`, whose return value is what gets added.
            if (info.rushsItem.list.size() != 0) {
                // add rush sales module
                adapters.add(limitAdapter == null ? limitAdapter = new HomeSingleCommonLimitAdapter(getActivity(), info.rushsItem) : limitAdapter.updateData(info.rushsItem));
            }

            if (info.hotHotItem != null) {
                adapters.add(new HomeSingleCommonGoodRecommendAdapter(getActivity(), info.hotHotItem.homeBanenerItems));
            }


            // The class title and class grid go in as a pair, so the title never shows without its
            // grid.
            if (info.typeAdapterList.size() != 0) {
                adapters.add(new HomeSingleCommonClassTitleAdapter(getActivity()));
                adapters.add(new HomeSingleCommonClassAdapter(getActivity(), info.typeAdapterList));
            }

            if (info.homeWntjItem != null) {
                adapters.add(new HomeSingleCommonGuessTitleAdapter(getActivity()));
            }

            if (info.goodList != null) {
                adapters.add(new HomeSingleCommonGuessAdapter(getActivity(), info.goodItems));
            }


            delegateAdapter.addAdapters(adapters);
            // The first successful bind attaches the adapter to the `RecyclerView`, and later
            // binds only notify it, because it is already attached.
            if (recyclerview.getAdapter() == null) {
                recyclerview.setAdapter(delegateAdapter);
            } else {
                delegateAdapter.notifyDataSetChanged();
            }

            // The popup opens only when the server flag is "1", the load did not come from an event
            // with code 8, it is not already open, and it does not need a login.
            if (eventType != 8 && "1".equals(info.popup_adv_status) && !newPersonDialog.isShowing() && !newPersonDialog.isNeedLogin()) {
                newPersonDialog.show();
            }
            // Reset after each successful bind, so the code-8 suppression of the popup applies to
            // one load only.
            eventType = 0;
            // Stores the server parameter app-wide. The member-code page opened from `fkm` appends
            // it to its URL.
            BaseApplication.settings.setParameter(info.parameter);
        } else {
            // On a non-zero code only the server message is shown, and the sections from the
            // previous bind stay on screen.
            ToastUtilsKt.showShortToast(getContext(), info.message);
        }

    }


    /**
     * Three cases by the first visible position. Above 0, the bar is opaque. Above 1, the button
     * slides in, and once shown it slides out again when the position drops below 2. At position
     * 0, the bar alpha follows how far the first child is scrolled off.
     */
    private void updateGotopVisibility() {
        // 回到顶部按钮和标题栏的控制
        try {
            // 第一个可见项不在最上面时，标题栏变为不透明并按需显示回到顶部的按钮
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                setTitleStyle(0);

                if (!gotopShown) {
                    if (layoutManager.findFirstVisibleItemPosition() > 1) {
                        gotopShown = true;
                        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                        gotop.startAnimation(inAnimation);
                        inAnimation.start();
                        inAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                gotop.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                } else {
                    if (layoutManager.findFirstVisibleItemPosition() < 2) {
                        gotopShown = false;
                        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                        gotop.startAnimation(outAnimation);
                        outAnimation.start();
                        outAnimation.setAnimationListener(new Animation.AnimationListener() {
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
                // Worked example: if the scaled 440 is 440 and the first child's top is -220, `i`
                // = 255 × 220 / 440 = 127, below 150, so the bar stays in white style with alpha
                // 127. At -264, `i` = 153, so the bar switches to the opaque style. `i` is capped
                // at 255.
                gotop.setVisibility(View.GONE);
                //根据滚动距离改变标题栏透明度
                int i = (int) ((255 * ((new Float(Math.abs(layoutManager.getChildAt(0).getTop())) / new Float(ScaleHelper.getInstance().scale(440)))) > 255 ? 255 : (255 * ((new Float(Math.abs(layoutManager.getChildAt(0).getTop())) / new Float(ScaleHelper.getInstance().scale(440)))))));
                if (i < 150) {
                    setTitleStyle(1);
                    bg.setBackgroundColor(Color.argb(i, 255, 255, 255));
                } else {
                    setTitleStyle(0);
                }
            }
        } catch (Exception ignore) {

        }

    }

    /**
     * The order here matters. `viewModel`, the layout manager, `delegateAdapter` and
     * `newPersonDialog` must all exist before the first data arrives, because `bindHomeData` and
     * the scroll handler use them. For that reason the initial load is the last step.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // The observers are tied to the view lifecycle, so no emission reaches the bound views
        // after the view is destroyed.
        viewModel.getHomeInfo().observe(getViewLifecycleOwner(), this::setHomeInfo);

        viewModel.getRefreshFinish().observe(getViewLifecycleOwner(), this::finishRefresh);

        viewModel.getCarNumber().observe(getViewLifecycleOwner(), this::updateCarNumber);


        // Sizes the spacer in the title bar to the status-bar height, so the title content sits
        // below the status bar.
        ViewSizer.INSTANCE.setViewHeight(view, ScreenUtils.INSTANCE.getStatusBarHeight());


        layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);

        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(recycledViewPool);

        // Allows up to 10 recycled views of view type 0 in the shared pool.
        recycledViewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(layoutManager);


        // Load-more is turned off, and `onLoadMore` below only closes the indicators, so refresh
        // is the only gesture that fetches data.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // A refresh passes true, while the first load in this method passes false.
                viewModel.loadHomeData(true);

               // With no stored user id, the anonymous cart-count request runs and updates the
               // badge in its own callback. Otherwise the count comes through the ViewModel's
               // `carNumber` stream.
               if (TextUtils.isEmpty(BaseApplication.settings.getUserId())){
                   noLoginCarNumberPost.execute(false);
               } else {
                   viewModel.loadCarNumber();
               }



            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

        // `View.OnScrollChangeListener` exists only from API 23. Older devices use the
        // `RecyclerView` scroll listener, and both routes call the same update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    updateGotopVisibility();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateGotopVisibility();
                }
            });
        }

        // The dialog's get action first goes through the login check and then opens
        // `NewBagActivity` once a token is ready.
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

        ColorViewUtils.setBackgroundThemeColor(addcarNumber);

        viewModel.loadHomeData(false);

    }

    /**
     * Reached through the debounced listeners that the binding class attaches to these five views.
     */
    @Override
    @OnClick({R.id.home_recycler_gotop, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_addcarimagview})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_sys:
                // Asks for the camera permission before opening the scanner, and the scan result
                // is only shown as a toast.
                PermissionsActivity.request(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.OnPermissionGrantedListener() {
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
            case R.id.home_title_fkm:
                // The member-code page requires login, and its URL carries the parameter stored by
                // the last successful bind.
                LoginActivity.checkLoginOrRun(getContext(), new LoginActivity.LoginCallback() {
                    @Override
                    public void onTokenReady(String token) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "会员码").putExtra("file", "https://app.shop.example/v2.0/my/index_web?parameter=" + BaseApplication.settings.getParameter()).putExtra("type", "1"));
                    }
                }, 200);
                break;

            case R.id.home_addcarimagview:
                startActivity(new Intent(getContext(), CarActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        // Balances the registration in `onActivityCreated`. Unregistering in `onDestroy` rather
        // than when the view is destroyed keeps events arriving while the fragment exists.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on whichever thread posted the event. Only codes 0, 2, 4 and 8 reload the page and the
     * cart count, and the code is kept in `eventType` so code 8 can hold back the popup.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)//在调用线程执行
    public void onEvent(ResponseEvent event) {

        Log.e("更新数据: ", "首页更新数据" + event.code);

        if (2 == event.code || 4 == event.code || (0 == event.code) ||(8 == event.code)) {
            eventType = event.code;
            viewModel.loadHomeData(true);
           if (TextUtils.isEmpty(BaseApplication.settings.getUserId())){
               noLoginCarNumberPost.execute(false);
           } else {
               viewModel.loadCarNumber();
           }


        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(ViewAdapterEvent viewAdapterEvent) {
    }

    /**
     * Built when the fragment is constructed. Its success callback sets the cart icon and badge in
     * the same way as `updateCarNumber`.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new HttpCallback<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int status, NoLoginCarNumberPost.Info info) throws Exception {

            addcarImage.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            SpannableUtils.setBadgeCount(addcarNumber, info.number);
        }
    });

    /**
     * @param event 数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CountEvent event) {


        Log.e("更新数据: ", "首页更新购物车数量");
        // Only a count of 0 triggers a re-query of the cart number, through the anonymous request
        // or the ViewModel depending on whether a user id is stored.
        if (event.count == 0){
            if (TextUtils.isEmpty(BaseApplication.settings.getUserId())){
                noLoginCarNumberPost.execute(false,-100);
            } else {
                viewModel.loadCarNumber();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before `onActivityCreated` has built the dialog.
        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes permission results to `PermissionHelper` together with this fragment.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionRequest(requestCode = 101)
    public void onCameraPermissionResult() {
    }
}
