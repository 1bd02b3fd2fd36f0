/*
 * Shows one store's page: a collapsing header filled by the store-info request, four tabs (home,
 * all goods, new, dynamic) hosted by a fragment navigator, and a bottom cart bar fed by the
 * logged-in or guest cart request. initViews binds views, registers on EventBus, copies the store
 * id from the intent into every request object and starts the store-info request, whose callback
 * picks the goods style and opens the home tab. In style "1" the all-goods tab is drawn here with
 * two virtual-layout lists, driven by request objects whose page, sort and classify fields are
 * shared state set before each execute. In other styles, sort changes are posted on EventBus for
 * the fragments instead. The EventBus handlers keep cart counts and the list in step with other
 * screens.
 */
package com.lc.heartlian.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.CarListNoLoginPost;
import com.lc.heartlian.conn.CarListPost;
import com.lc.heartlian.conn.ShopAllGoodPost;
import com.lc.heartlian.conn.ShopClassfyGoodPost;
import com.lc.heartlian.conn.ShopHeadPost;
import com.lc.heartlian.conn.ShopHotClassfyPost;
import com.lc.heartlian.deleadapter.ShopStyleView;
import com.lc.heartlian.deleadapter.SmallGoodAdapter;
import com.lc.heartlian.dialog.DetailsMoreDialog;
import com.lc.heartlian.dialog.NewShopCarDialog;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.GoodListInfo;
import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.eventbus.CountEvent;
import com.lc.heartlian.eventbus.AdapterTitleEvent;
import com.lc.heartlian.eventbus.TabPositionEvent;
import com.lc.heartlian.eventbus.RefreshStateEvent;
import com.lc.heartlian.eventbus.EnabledEvent2;
import com.lc.heartlian.eventbus.ListTypeEvent;
import com.lc.heartlian.eventbus.PositionEvent;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.fragment.NewShopAllGoodFragment;
import com.lc.heartlian.fragment.NewShopDynamicFragment;
import com.lc.heartlian.fragment.NewShopHomeFragment;
import com.lc.heartlian.fragment.NewShopNewFragment;
import com.lc.heartlian.popup.ShopClassifyPopup;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.JudgeNestedScrollView;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.ShopDetailsTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.fragment.navigation.FragmentNavigator;
import com.fenrilio.helper.fragment.navigation.OnNavigationListener;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.util.BackgroundTask;
import com.fenrilio.helper.util.NumberFormatHelper;
import com.fenrilio.helper.util.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * 店铺
 */
public class NewShopActivity extends BaseActivity {
    private String logTag = "NewShopActivity";
    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.shop_title_bg)
    RelativeLayout mShopTitleBg;
    @BindView(R.id.new_shop_judge)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.new_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.new_shop_refreshLayout_new)
    SmartRefreshLayout smartRefreshLayoutNew;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    /**
     * 搜索背景
     */
    @BindView(R.id.newshop_detail_search_bg)
    RelativeLayout mShopDetailsearch_bg;

    // 列表顶部的标题栏，背景白色，本页面透明色
    @BindView(R.id.newshop_detail_rl_title)
    LinearLayout mShopDetailRlTitle;
    /**
     * 返回按钮
     */
    @BindView(R.id.newshop_detail_finish)
    RelativeLayout mShopDetailFinish;
    /**
     * 更多
     */
    @BindView(R.id.newshop_detail_more)
    ImageView mShopDetailMore;
    /**
     * 分类
     */
    @BindView(R.id.newshop_detail_classfy)
    ImageView mShopDetailClassfy;
    /**
     * 搜索
     */
    @BindView(R.id.newshop_detail_search)
    LinearLayout mShopDetailSearch;

    /**
     * Set by the store-info callback. "1" means the all-goods tab is drawn in this activity with
     * the two lists below, and any other value hands that tab to the fragment at navigator index
     * 1. It is null until that response arrives, so every "1".equals check fails before then.
     */
    public String goodsStyle;
    /**
     * Read from the intent's "status" extra by the store-info callback; in the shown code every
     * value, and a failed read, opens the home tab.
     */
    public int status;

    @BindView(R.id.shop_title_newbg)
    RelativeLayout mShopTitleNewbg;
    @BindView(R.id.shop_title_image)
    ImageView mShopTitleImage;
    /**
     * 店铺名
     */
    @BindView(R.id.shop_title_shopname)
    TextView mShopTitleShopname;
    /**
     * 店铺类型
     */
    @BindView(R.id.shop_title_shoptype)
    TextView mShopTitleShoptype;
    /**
     * 收藏状态
     */
    @BindView(R.id.shop_title_collection)
    ImageView mShopTitleCollection;
    @BindView(R.id.shop_title_collectionnumber)
    TextView collectionnumber;
    /**
     * 商铺头像
     */
    @BindView(R.id.shop_title_logo)
    ImageView mShopTitleLogo;

    @BindView(R.id.new_shop_tab)
    LinearLayout tab;

    /**
     * 主页
     */
    @BindView(R.id.newshop_details_tab_home)
    RelativeLayout home;
    /**
     * 全部
     */
    @BindView(R.id.newshop_details_tab_all)
    RelativeLayout all;
    /**
     * 新品
     */
    @BindView(R.id.newshop_details_tab_news)
    RelativeLayout news;
    /**
     * 动态
     */
    @BindView(R.id.newshop_details_tab_dynamic)
    RelativeLayout dynamic;
    @BindView(R.id.newshop_details_layout)
    FrameLayout details_layout;
    @BindView(R.id.newshop_detail_addcarimagview)
    ImageView addcarImage;
    /**
     * 购物车
     */
    @BindView(R.id.newshop_detail_addcar)
    RelativeLayout addcar;
    // 动画View
    @BindView(R.id.newshop_resault_vg)
    BezierAnim bezierAnim;
    // 回到顶部
    @BindView(R.id.newshop_detail_gotop)
    ImageView mGoTop;

    /**
     * 底部导航栏
     */
    @BindView(R.id.newshop_detail_shop_normal)
    LinearLayout normal;
    /**
     * 列表样式的底部导航栏
     */
    @BindView(R.id.newshop_detail_shop_bottom)
    RelativeLayout bottom;

    @BindView(R.id.newshop_detail_shop_bottom_car)
    ImageView bottomcar;
    // 购物车数量
    @BindView(R.id.newshop_detail_shop_bottom_number)
    TextView number;
    @BindView(R.id.newshop_detail_carnumber)
    TextView carNumber;
    // 购物车数量背景
    @BindView(R.id.newshop_detail_shop_bottom_numberbg)
    RelativeLayout numberbg;
    // 购物车合计价格
    @BindView(R.id.newshop_detail_shop_bottom_price)
    TextView price;
    @BindView(R.id.newshop_detail_shop_bottom_comment)
    TextView comment;

    /**
     * 所有商品列表
     * 其他样式
     */
    @BindView(R.id.new_shop_all_good)
    View allGood;
    @BindView(R.id.newshop_allgood_multiple)
    TextView mNewshopAllgoodMultiple;
    @BindView(R.id.newshop_allgood_volume)
    TextView mNewshopAllgoodVolume;
    @BindView(R.id.newshop_allgood_layout)
    LinearLayout mNewshopAllgoodLayout;
    @BindView(R.id.newshop_allgood_layout_iamge)
    LinearLayout priceImage;

    /******** 列表 **********/
    @BindView(R.id.newshop_allgood_one_rec)
    RecyclerView mNewshopAllgoodOneRec;
    @BindView(R.id.newshop_allgood_two_good)
    MyRecyclerview mNewshopAllgoodTwoGood;

    @BindView(R.id.newview_screen_one_from)
    ImageView form;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.newview_screen_one_view)
    View one_view;
    @BindView(R.id.newview_screen_zw)
    View screenView;
    @BindView(R.id.newshop_detail_shop_details)
    TextView mShopDetailTv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Toggled by the form button. It drives the form icon, the EnabledEvent2 that is posted, and
     * the "1"/"0" argument passed to the fly-to-cart animation.
     */
    public boolean singleRowMode; // 默认为false（即显示为列表）

    /**
     * Puts the three sort labels and both price arrows back to grey, so a handler can then
     * highlight only the chosen sort. Child 0 of the price layout is its label. Of the price
     * arrows, child 0 is the one highlighted for ascending and child 1 the one for descending.
     */
    private void resetSortColors() {
        mNewshopAllgoodMultiple.setTextColor(getResources().getColor(R.color.s20));
        mNewshopAllgoodVolume.setTextColor(getResources().getColor(R.color.s20));
        TextView textView = (TextView) mNewshopAllgoodLayout.getChildAt(0);
        textView.setTextColor(getResources().getColor(R.color.s20));
        ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
    }

    // 通过切换tab切换fragment的方式来显示首页、全部商品、新品、动态
    public int currentTab = 0;
    private VirtualLayoutManager oneRecLayoutManager;

    /**
     * Called only by the store-info callback when goodsStyle is "1"; oneRecAdapter stays null
     * until then. classfyGoodPost is executed only in that style, so its callback always finds the
     * adapter.
     */
    final void initOneRecView() {
        oneRecLayoutManager = new VirtualLayoutManager(this);
        mNewshopAllgoodOneRec.setLayoutManager(oneRecLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mNewshopAllgoodOneRec.setRecycledViewPool(recycledViewPool);
        // The shared pool keeps at most 10 recycled holders of view type 0 for this list.
        recycledViewPool.setMaxRecycledViews(0, 10);
        oneRecAdapter = new DelegateAdapter(oneRecLayoutManager);
        mNewshopAllgoodOneRec.setAdapter(oneRecAdapter);
    }

    /**
     * Starts at 0 to match the sales label highlighted in initViews, so a first tap on the sales
     * label sends no request. Tapping the mode already chosen is ignored for modes 0 and 1, but
     * price always sends a new request because each tap flips its direction.
     */
    public int sortMode = 0;// 排序方式，0 销量   1 热度  2 价格
    /**
     * Stays true until the first all-goods response with code 0. While it is true, opening the all
     * tab resets the request to page 1 sorted by sales volume and, in style "1", fires the first
     * list requests. Later visits keep whatever sort and page the user left.
     */
    private boolean firstLoad = true;
    /**
     * Moves 0 → 1 (asc) → 2 (desc) → 1 (asc) on each price tap. The default and sales sorts set it
     * back to 0, so the next price tap starts ascending again.
     */
    private int priceSortOrder = 0;   // 0默认  1升序  2降序

    /**
     * Created in initViews; positions 0 to 3 follow the addFragments order: home, all goods, new,
     * dynamic.
     */
    public FragmentNavigator fragmentNavigator;

    public DelegateAdapter oneRecAdapter;
    /**
     * Holds smallGoodAdapter as its only sub-adapter once a page with goods arrives, and is
     * cleared on every tag-0 list response.
     */
    public DelegateAdapter twoGoodAdapter;
    private VirtualLayoutManager twoGoodLayoutManager;
    private SmallGoodAdapter smallGoodAdapter;
    /**
     * Built by the first successful cart response and afterwards only refreshed through
     * setCarList. It stays null until then, so tapping the cart bar before that opens nothing.
     */
    public NewShopCarDialog carDialog;

    /**
     * 一级分类Pop
     */
    public ShopClassifyPopup hotClassfyPopup;
    @BindView(R.id.newshop_detail_shop_hotclassfy)
    RelativeLayout mhotclassfy;
    /**
     * Fills the first-level classify popup. When the popup does not exist yet, as for the request
     * fired at the end of initViews, the result is dropped. The popup is shown, anchored to the
     * bottom and lifted by the button's height, only when the list has items.
     */
    public ShopHotClassfyPost hotClassfyPost = new ShopHotClassfyPost(new HttpCallback<ShopHotClassfyPost.Info>() {
        @Override
        public void onSuccess(String content, int tag, ShopHotClassfyPost.Info info) throws Exception {
            if (NewShopActivity.this.hotClassfyPopup == null) {
                return;
            }
            NewShopActivity.this.hotClassfyPopup.setItems(info.list);
            if (info.list.size() > 0) {
                hotClassfyPopup.showAtLocation(mhotclassfy, Gravity.BOTTOM, 0, mhotclassfy.getHeight());
            }
        }
    });
    /**
     * 购物车
     */
    public CarListPost carListPost = new CarListPost(new HttpCallback<CarListPost.Info>() {
        @Override
        public void onSuccess(String content, int tag, CarListPost.Info info) throws Exception {
            // Tag 0 swaps the plain bottom bar for the cart bar and, having no break, falls
            // through into tag 3. Tag 3 writes the item count and the total, then refreshes the
            // dialog. Other tags change nothing.
            switch (tag) {
                case 0:
                    normal.setVisibility(GONE);
                    bottom.setVisibility(VISIBLE);

                case 3:
                    number.setText(info.number + "");
                    // The total is formatted by NumberFormatHelper and prefixed with the yuan
                    // sign.
                    price.setText("¥" + NumberFormatHelper.getInstance().format(info.bottomPrice));

                    // The dialog is built once from the first result; later results only replace
                    // its list.
                    if (carDialog == null) {
                        carDialog = new NewShopCarDialog(context, info);
                    }
                    carDialog.setCarList(info);
                    break;
            }

        }

        @Override
        public void onFail(String content, int tag) throws Exception {
            // A failed logged-in cart request falls back to the plain bottom bar.
            normal.setVisibility(VISIBLE);
            bottom.setVisibility(GONE);
        }
    });
    /**
     * Guest variant with the same tag handling. It has no failure override, so a failure leaves
     * the bars as they were. Its store_id is also what the shop-details button passes on.
     */
    public CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(new HttpCallback<CarListPost.Info>() {
        @Override
        public void onSuccess(String content, int tag, CarListPost.Info info) throws Exception {
            switch (tag) {
                case 0:
                    normal.setVisibility(GONE);
                    bottom.setVisibility(VISIBLE);


                case 3:
                    number.setText(info.number + "");
                    price.setText("¥" + NumberFormatHelper.getInstance().format(info.bottomPrice));

                    if (carDialog == null) {
                        carDialog = new NewShopCarDialog(context, info);
                    }
                    carDialog.setCarList(info);
                    break;
            }

        }

        @Override
        public void onEnd(String content, int tag) throws Exception {
        }
    });

    /**
     * 店铺基本信息
     */
    private ShopHeadPost shopHeadPost = new ShopHeadPost(new ShopHeadCallback(this));

    private List<GoodItem> goodList = new ArrayList<>();
    /**
     * 所有商品
     */
    private ShopAllGoodPost allGoodPost = new ShopAllGoodPost(new HttpCallback<GoodListInfo>() {
        @Override
        public void onEnd(String content, int tag) throws Exception {
            // Both pull layouts are finished because either one may have started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            smartRefreshLayoutNew.finishRefresh();
            smartRefreshLayoutNew.finishLoadMore();

        }

        @Override
        public void onSuccess(String content, int tag, GoodListInfo info) throws Exception {
            // Load more stays on while the pages seen so far do not cover the total. Example:
            // total 25 with 10 per page gives 25 > 20 on page 2, so it stays enabled, and 25 > 30
            // is false on page 3, so it turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            smartRefreshLayoutNew.setEnableLoadMore(info.total > info.current_page * info.per_page);


            if (info.code == 0) {
                // Cleared only on a code-0 reply, so a failed first load repeats the first-visit
                // setup the next time the all tab is opened.
                firstLoad = false;
                switch (tag) {
                    // Tag 0 rebuilds the list. The delegate adapter is emptied, and
                    // smallGoodAdapter is refilled and re-added only when the page has goods; an
                    // empty first page shows ll_empty instead.
                    case 0:
                        twoGoodAdapter.clear();
                        if (info.singlelist.size() > 0) {
                            ll_empty.setVisibility(GONE);
                            smallGoodAdapter.goodList.clear();
                            smallGoodAdapter.goodList.addAll(info.singlelist);
                            smallGoodAdapter.notifyDataSetChanged();

                            twoGoodAdapter.addAdapter(smallGoodAdapter);
                        } else {
                            ll_empty.setVisibility(VISIBLE);
                        }
                        break;
                    // Tag 1 appends the next page after load more. smallGoodAdapter is already
                    // attached from the tag-0 load, so only its list grows.
                    case 1:
                        ll_empty.setVisibility(GONE);
                        smallGoodAdapter.goodList.addAll(info.singlelist);
                        smallGoodAdapter.notifyDataSetChanged();


                        break;
                }
                twoGoodAdapter.notifyDataSetChanged();
            }


        }
    });

    public ShopClassfyGoodPost classfyGoodPost = new ShopClassfyGoodPost(new HttpCallback<ShopClassfyGoodPost.Info>() {
        @Override
        public void onSuccess(String content, int tag, ShopClassfyGoodPost.Info info) throws Exception {
            if (info.code == 0) {
                // The category block above the style-1 list is replaced with a single
                // ShopStyleView built from the response.
                oneRecAdapter.clear();
                oneRecAdapter.addAdapter(new ShopStyleView(NewShopActivity.this, info.list));
            }

        }
    });

    // 标题栏样式
    private void setTitleStyle(int type) {
        // Type 0 is the collapsed look: a white bar, a grey search box and dark icons. Any other
        // value is the expanded look over the header image: a transparent bar, a dark search box
        // and white icons. In the search row, child 0 is the icon and child 1 the hint text.
        if (type == 0) {
            mShopDetailsearch_bg.setBackgroundResource(R.drawable.shape_f0_corner5);
            mShopDetailRlTitle.setBackgroundColor(getResources().getColor(R.color.white));
            ((ImageView) mShopDetailFinish.getChildAt(0)).setImageResource(R.mipmap.title_back);
            mShopDetailMore.setImageResource(R.mipmap.new_good_detailmore);
            mShopDetailClassfy.setImageResource(R.mipmap.black_fl);
            ((TextView) mShopDetailSearch.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
            ((ImageView) mShopDetailSearch.getChildAt(0)).setImageResource(R.mipmap.black_search);
            Log.e(logTag, "怎么不变白啊 ");
        } else {
            ((TextView) mShopDetailSearch.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            mShopDetailsearch_bg.setBackgroundResource(R.drawable.shape_black_solid_corners7);
            mShopDetailRlTitle.setBackground(null);
            ((ImageView) mShopDetailFinish.getChildAt(0)).setImageResource(R.mipmap.white_back);
            mShopDetailMore.setImageResource(R.mipmap.white_shop_detail_more);
            mShopDetailClassfy.setImageResource(R.mipmap.white_shop_title_classfy);
            ((TextView) mShopDetailSearch.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) mShopDetailSearch.getChildAt(0)).setImageResource(R.mipmap.home_search);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before initViews, because ButterKnife binds against it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shop);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Clears the static tab view instance and posts CountEvent(0) for other subscribers. This
        // activity unregisters from EventBus last, after super.onDestroy.
        ShopDetailsTabView.instance = null;
        EventBus.getDefault().post(new CountEvent(0));
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.newshop_allgood_layout, R.id.newshop_detail_addcar, R.id.newshop_detail_finish, R.id.newshop_details_tab_all,
            R.id.newshop_detail_more, R.id.newshop_detail_classfy, R.id.newshop_detail_search, R.id.newshop_details_tab_news,
            R.id.newshop_detail_gotop, R.id.newview_screen_one_from, R.id.newshop_allgood_volume, R.id.newshop_details_tab_home,
            R.id.newshop_detail_shop_bottom, R.id.newshop_detail_shop_details, R.id.newshop_detail_shop_hotclassfy,
            R.id.newshop_allgood_multiple, R.id.newshop_details_tab_dynamic, R.id.newshop_detail_shop_kefu})
    public void onClick(View v) {
        switch (v.getId()) {
            // 购物车
            case R.id.newshop_detail_addcar:
                // Tab index 3 is posted for the main screen before returning to MainActivity
                // through the tracker.
                EventBus.getDefault().post(new TabPositionEvent(3));
                ActivityTracker.backTo(MainActivity.class);
                break;
            case R.id.newshop_detail_classfy:
                // The store id extra this page was opened with is passed on unchanged.
                startActivity(new Intent(NewShopActivity.this, ShopClassilyActivity.class)
                        .putExtra("integral_order_id", getIntent().getStringExtra("integral_order_id")));
                break;
            case R.id.newshop_detail_shop_bottom:
                // number holds the count written by the cart callbacks. A count of 0 stops here
                // with a toast, and an empty text skips the check.
                if (!TextUtils.isEmpty(number.getText().toString().trim()))
                    if (Integer.parseInt(number.getText().toString().trim()) == 0) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), "购物车暂无商品");
                        return;
                    }
                if (carDialog != null)
                    carDialog.show();
                break;
            // 全部
            case R.id.newshop_details_tab_all:
                // currentTab is set to 1 even in style "1", where no fragment is selected;
                // go-to-top uses it to choose which view to scroll.
                currentTab = 1;
                allGood.setVisibility(VISIBLE);
                smartRefreshLayout.setVisibility(GONE);
                // 商品全部页面
                if (firstLoad) {
                    allGoodPost.page = 1;
                    allGoodPost.isForm = false;
                    allGoodPost.recommend = "";
                    allGoodPost.parameter = "sales_volume";
                    allGoodPost.rank = "";
                }
                // Style "1": the all tab is this activity's own lists in smartRefreshLayoutNew,
                // the form switch and the floating cart button are hidden, and the cart bar comes
                // from the cart request.
                if ("1".equals(goodsStyle)) {
                    smartRefreshLayout.setVisibility(GONE);
                    // 列表样式
                    mNewshopAllgoodOneRec.setVisibility(VISIBLE);
                    smartRefreshLayoutNew.setVisibility(VISIBLE);
                    screenView.setVisibility(VISIBLE);
                    one_view.setVisibility(GONE);
                    form.setVisibility(GONE);
                    addcar.setVisibility(GONE);
                    // Category and first page are requested only once; later visits reuse the
                    // lists already built.
                    if (firstLoad) {
                        classfyGoodPost.execute();
                        allGoodPost.execute(context, 0);
                    }
                    // A stored token picks the logged-in cart request; otherwise the guest request
                    // is used.
                    if (!StringUtils.isEmpty(BaseApplication.settings.getToken())) {
                        carListPost.execute(false);
                    } else {
                        carListNoLoginPost.execute(false);
                    }
                } else {
                    // 其他样式
                    ScaleHelper.getInstance().setMargins(bezierAnim, 0, ScaleHelper.getInstance().scale(60), 0, 0);
                    // Other styles: the all-goods fragment at navigator index 1 takes over, and
                    // the fly-to-cart view was pushed down by 60 scaled units just above;
                    // switchTab resets that margin to 0.
                    smartRefreshLayout.setVisibility(VISIBLE);
                    mNewshopAllgoodOneRec.setVisibility(GONE);
                    smartRefreshLayoutNew.setVisibility(GONE);
                    screenView.setVisibility(GONE);
                    one_view.setVisibility(VISIBLE);
                    form.setVisibility(VISIBLE);
                    addcar.setVisibility(VISIBLE);
                    fragmentNavigator.selectTab(currentTab = 1);
                    bottom.setVisibility(GONE);
                    normal.setVisibility(VISIBLE);
                }
                // The indicators are set here by hand because in style "1" no navigation happens
                // to trigger onNavigate.
                updateTabIndicator(home, false);
                updateTabIndicator(all, true);
                updateTabIndicator(news, false);
                updateTabIndicator(dynamic, false);
                break;
            // 主页
            case R.id.newshop_details_tab_home:
                switchTab(0);
                break;
            // 新品
            case R.id.newshop_details_tab_news:
                switchTab(2);
                break;
            // 动态
            case R.id.newshop_details_tab_dynamic:
                switchTab(3);
                break;
            // 返回
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_detail_more:
                // The dialog's callbacks open messages, help, feedback, the main home tab or the
                // in-store search.
                new DetailsMoreDialog(this) {
                    @Override
                    public void onLoginSuccess() {
                        startActivity(new Intent(NewShopActivity.this, MessageActivity.class).putExtra("status", "0"));
                    }

                    @Override
                    public void onHelp() {
                        //帮助中心
                        startActivity(new Intent(NewShopActivity.this, HelpCenterActivity.class));
                    }

                    @Override
                    public void onHome() {
                        EventBus.getDefault().post(new TabPositionEvent(0));
                        ActivityTracker.backTo(MainActivity.class);
                    }

                    @Override
                    public void onFeedback() {
                        //意见反馈
                        startActivity(new Intent(NewShopActivity.this, FeedBackActivity.class));
                    }

                    @Override
                    public void onSearch() {
                        // The static storeId is used with an empty classify id, so the search
                        // covers the whole store.
                        startActivity(new Intent(NewShopActivity.this, ShopGoodActivity.class).putExtra("store_id", storeId)
                                .putExtra("classify_id", ""));
                    }
                }.show();
                break;
            //回到顶部
            case R.id.newshop_detail_gotop:
                // Only the style-1 all tab scrolls the recycler list; every other case scrolls the
                // outer scroll view. The app bar is re-expanded in each case.
                if ("1".equals(goodsStyle)) {
                    if (currentTab == 1) {
                        twoGoodLayoutManager.scrollToPositionWithOffset(0, 0);
                        appBarLayout.setExpanded(true, true);
                    } else {
                        scrollView.scrollTo(0, 0);
                        appBarLayout.setExpanded(true, true);
                    }
                } else {
                    scrollView.scrollTo(0, 0);
                    appBarLayout.setExpanded(true, true);
                }

                break;
            // 搜索
            case R.id.newshop_detail_search:
                startActivity(new Intent(NewShopActivity.this, ShopSearchActivity.class).putExtra("store_id", storeId));
                break;
            // 切换样式
            case R.id.newview_screen_one_from:
                // Flips between the single-row and two-row icons and tells subscribers the new
                // mode through EnabledEvent2.
                singleRowMode = !singleRowMode;
                form.setImageResource(singleRowMode ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                EventBus.getDefault().post(new EnabledEvent2(singleRowMode));
                break;
            // 默认排序
            case R.id.newshop_allgood_multiple:
                // Default sort sets recommend "1" with no parameter or rank and marks sortMode 1.
                // Repeated taps only recolour the label and send nothing.
                resetSortColors();
                ColorViewUtils.setTextThemeColor(mNewshopAllgoodMultiple);
                if (sortMode != 1) {
                    ColorViewUtils.setTextThemeColor(mNewshopAllgoodMultiple);
                    priceSortOrder = 0;
                    ColorViewUtils.setTextThemeColor(mNewshopAllgoodMultiple);
                    allGoodPost.page = 1;
                    allGoodPost.isForm = false;
                    allGoodPost.recommend = "1";
                    allGoodPost.parameter = "";
                    allGoodPost.rank = "";

                    sortMode = 1;
                    if ("1".equals(goodsStyle)) {
                        // Style "1" runs the request here. Otherwise the configured request object
                        // itself is posted on EventBus for subscribers to run.
                        allGoodPost.execute(context, 0);
                    } else {
                        EventBus.getDefault().post(allGoodPost);
                    }
                }
                break;
            // 销量排序
            case R.id.newshop_allgood_volume:
                // Sales sort is skipped entirely when it is already active, including the
                // recolouring.
                if (sortMode != 0) {
                    ColorViewUtils.setTextThemeColor(mNewshopAllgoodVolume);
                    priceSortOrder = 0;
                    resetSortColors();
                    ColorViewUtils.setTextThemeColor(mNewshopAllgoodVolume);
                    allGoodPost.page = 1;
                    allGoodPost.recommend = "";
                    allGoodPost.parameter = "sales_volume";
                    allGoodPost.rank = "";
                    sortMode = 0;
                    if ("1".equals(goodsStyle)) {
                        // Page 1 with parameter "sales_volume" and no rank or recommend flag.
                        allGoodPost.execute(context, true, 0);
                    } else {
                        EventBus.getDefault().post(allGoodPost);
                    }
                }
                break;
            // 价格排序
            case R.id.newshop_allgood_layout:
                resetSortColors();
                TextView textView = (TextView) mNewshopAllgoodLayout.getChildAt(0);
                textView.setTextColor(getResources().getColor(R.color.main_color));
                ColorViewUtils.applyThemeColorFilter((ImageView) priceImage.getChildAt(0));
                ColorViewUtils.applyThemeColorFilter((ImageView) priceImage.getChildAt(1));
                // Price sort always resets to page 1 and re-requests, because the direction
                // changes on each tap.
                sortMode = 2;
                allGoodPost.page = 1;

                allGoodPost.recommend = "";
                allGoodPost.parameter = "shop_price";
                // Example: the first tap (order 0) asks "asc" and stores 1, the second asks "desc"
                // and stores 2, and the third goes back to "asc".
                switch (priceSortOrder) {
                    case 0:
                    case 2:
                        ColorViewUtils.applyThemeColorFilter((ImageView) priceImage.getChildAt(0));
                        ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

                        allGoodPost.rank = "asc";
                        priceSortOrder = 1;
                        break;
                    case 1:
                        priceSortOrder = 2;
                        ColorViewUtils.applyThemeColorFilter((ImageView) priceImage.getChildAt(1));
                        ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                        allGoodPost.rank = "desc";
                        break;
                }

                if ("1".equals(goodsStyle)) {
                    allGoodPost.execute(context);
                } else {
                    EventBus.getDefault().post(allGoodPost);
                }
                break;
            case R.id.newshop_detail_shop_details:
                Intent intent = new Intent(NewShopActivity.this, ShopDetailsActivity.class);
                // carListNoLoginPost.store_id was set in initViews to the same intent id as every
                // other request.
                intent.putExtra("store_id", carListNoLoginPost.store_id);
                startActivity(intent);
                break;
            // 一级分类菜单
            case R.id.newshop_detail_shop_hotclassfy:

                // The first tap only builds the popup and requests its items; the request's
                // callback shows it when items arrive.
                if (hotClassfyPopup == null) {
                    hotClassfyPopup = new ShopClassifyPopup(NewShopActivity.this, new ShopClassifyPopup.OnShopClassifySelectListener() {
                        @Override
                        public void onSelect(MultipleView multipleView) {

                            Log.e(logTag, "onItemClick: " + multipleView.id);

                            startActivity(new Intent(context, ShopGoodActivity.class).putExtra("store_id", storeId)
                                    .putExtra("goods_name", multipleView.name)
                                    .putExtra("classify_id", multipleView.id + "")
                                    .putExtra("fromShop", true));
                        }
                    });
                    hotClassfyPost.execute();

                } else if (hotClassfyPopup.isShowing()) {
                    // A tap while the popup is open only closes it.
                    hotClassfyPopup.dismiss();
                    return;
                } else if (hotClassfyPopup.getItems().size() > 0) {
                    // Later taps re-show the popup with its cached items through the button's
                    // message queue; with no items nothing is shown.
                    mhotclassfy.post(new Runnable() {
                        @Override
                        public void run() {
                            hotClassfyPopup.showAtLocation(mhotclassfy, Gravity.BOTTOM, 0, mhotclassfy.getHeight());
                        }
                    });
                }

                break;
            case R.id.newshop_detail_shop_kefu:
                // Nothing runs unless AndroidUtils.isFastClick() returns true. With a phone
                // number, CALL_PHONE is requested with code 103, which PermissionHelper routes to
                // callStorePhone.
                if (AndroidUtils.isFastClick()) {
                    if (!TextUtils.isEmpty(storePhone)) {
                        PermissionHelper.with(this).requestCode(103).permissions(Manifest.permission.CALL_PHONE).request();
                    } else {
                        ToastUtil.show("暂无店铺电话");
                    }
                }
                break;
        }
    }


    /**
     * Set from the store-info response; when it is empty or null the support button shows a toast
     * instead.
     */
    public String storePhone;

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still places the call.
     */
    @PermissionRequest(requestCode = 103)
    public void callStorePhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + storePhone));
        startActivity(intent);
    }

    /**
     * Static, so it holds the id of the most recently opened shop page. The more dialog, the
     * search button and the classify popup all read it.
     */
    public static String storeId;

    /**
     * Both heights stay 0 until the window first gains focus. With 0 for both, the offset
     * threshold is -(0 - 0 - 5) = 5, so every offset counts as collapsed until they are measured.
     */
    private int toolbarHeight;

    private int titleBarHeight;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {


            Log.e("新高", "    " + appBarLayout.getMeasuredHeight() + "      " + mShopTitleNewbg.getMeasuredHeight() + "     "
                    + mShopDetailRlTitle.getMeasuredHeight() + "    " + mShopTitleImage.getMeasuredHeight() + "    " + toolbarLayout.getMeasuredHeight());
            // Re-measured on every focus gain, so returning to the page picks up any size change.
            toolbarHeight = toolbarLayout.getMeasuredHeight();
            titleBarHeight = mShopDetailRlTitle.getMeasuredHeight();
        }

    }


    // tab页签切换
    private void switchTab(int tab) {
        // Clears the 60-unit top margin that the non-style-1 all tab sets and shows the plain
        // bottom bar and the fragment area. The all-goods view is hidden.
        ScaleHelper.getInstance().setMargins(bezierAnim, 0, 0, 0, 0);
        fragmentNavigator.selectTab(currentTab = tab);
        bottom.setVisibility(GONE);
        normal.setVisibility(VISIBLE);
        smartRefreshLayout.setVisibility(VISIBLE);
        allGood.setVisibility(GONE);
    }

    final void initTwoGoodView() {
        // Lets the list pass its scrolling to nested-scroll parents, which the coordinator
        // layout's app bar reacts to.
        mNewshopAllgoodTwoGood.setNestedScrollingEnabled(true);
        twoGoodLayoutManager = new VirtualLayoutManager(this);
        mNewshopAllgoodTwoGood.setLayoutManager(twoGoodLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mNewshopAllgoodTwoGood.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 10);
        twoGoodAdapter = new DelegateAdapter(twoGoodLayoutManager);
        mNewshopAllgoodTwoGood.setAdapter(twoGoodAdapter);

        // Built here but attached to twoGoodAdapter only by a tag-0 list response that has goods.
        smallGoodAdapter = new SmallGoodAdapter(this, goodList);
    }

    public String pendingKeyword;

    /**
     * 显示回到顶部
     */
    public boolean goTopShown;

    /**
     * Plays the push-in animation when the first visible item passes index 1, and push-out when it
     * drops back below 2. Example: scrolling from item 0 to item 3 shows the button once, and
     * scrolling back to item 1 hides it once. Any exception is swallowed, which also covers stores
     * where the two-good layout manager was never created.
     */
    private void updateGoTopButton() {
        try {
            // 判断回到顶部
            if (twoGoodLayoutManager.findFirstVisibleItemPosition() >= 0) {
                if (!goTopShown && twoGoodLayoutManager.findFirstVisibleItemPosition() > 1) {
                    goTopShown = true;
                    Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
                    mGoTop.startAnimation(scaleAnim);
                    scaleAnim.start();
                    scaleAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (goTopShown && twoGoodLayoutManager.findFirstVisibleItemPosition() < 2) {
                    goTopShown = false;
                    Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
                    mGoTop.startAnimation(scaleAnim);
                    scaleAnim.start();
                    scaleAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    twoGoodLayoutManager.findFirstVisibleItemPosition();
                }
            }
        } catch (Exception e) {

        }
    }

    public void initViews() {
        // Views must be bound before the EventBus registration, because events can touch them from
        // then on.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        setTitleText("");


        // The price arrows start grey, since the default sort is by sales.
        ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));


        // Only load more is used, because pull-to-refresh is disabled on both layouts.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more for the fragment tabs is handled elsewhere: the current tab index is
                // posted together with this layout.
                EventBus.getDefault().post(new RefreshStateEvent(currentTab, smartRefreshLayout, currentTab));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        smartRefreshLayoutNew.setEnableRefresh(false);
        smartRefreshLayoutNew.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. The list callback's tag-1 branch then
                // appends the result after the current items.
                allGoodPost.page += 1;
                allGoodPost.execute(context, false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });


        // 默认选择销量排序
        resetSortColors();
        // Matches the initial sortMode 0.
        ColorViewUtils.setTextThemeColor(mNewshopAllgoodVolume);

        ColorViewUtils.setBackgroundSecondaryColor(bottom);

        // View.OnScrollChangeListener needs API 23; older devices use the RecyclerView scroll
        // listener, and both feed updateGoTopButton.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mNewshopAllgoodTwoGood.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    updateGoTopButton();
                }
            });
        } else {
            mNewshopAllgoodTwoGood.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateGoTopButton();
                }
            });
        }

        scrollView.setNeedScroll(true);
        refreshCarNumber(carNumber, addcar);
        ColorViewUtils.setGradientThemeColor(carNumber);
        ColorViewUtils.applyThemeColorFilter(bottomcar);
        ColorViewUtils.setGradientThemeColor(numberbg);
        ColorViewUtils.setTextThemeColor(number);
        ColorViewUtils.setBackgroundThemeColor(comment);


        CarListNoLoginPost noLoginCarPost = carListNoLoginPost;
        CarListPost carPost = carListPost;
        ShopClassfyGoodPost classfyGoodPost = this.classfyGoodPost;
        ShopHotClassfyPost hotClassfyPost = this.hotClassfyPost;
        ShopAllGoodPost allGoodPost = this.allGoodPost;
        ShopHeadPost shopHeadPost = this.shopHeadPost;
        String id = getIntent().getStringExtra("integral_order_id");

        // Every request object gets the same id from the intent extra "integral_order_id" before
        // the first request; a missing extra leaves them all null.
        shopHeadPost.store_id = id;

        storeId = id;
        allGoodPost.store_id = id;
        hotClassfyPost.store_id = id;
        classfyGoodPost.store_id = id;
        carPost.store_id = id;

        noLoginCarPost.store_id = id;
        // Its success callback calls onClick(home), which uses fragmentNavigator, so the navigator
        // created below must exist by the time that reply arrives.
        shopHeadPost.execute(this, false);


        fragmentNavigator = FragmentNavigator.create(this, R.id.newshop_details_layout);
        fragmentNavigator.setOnNavigationListener(new OnNavigationListener() {
            @Override
            public void onNavigate(Object object, int position) {
                // All four indicators are cleared first, so exactly one is highlighted when the
                // position is 0 to 3 and none for any other position.
                updateTabIndicator(home, false);
                updateTabIndicator(all, false);
                updateTabIndicator(news, false);
                updateTabIndicator(dynamic, false);
                switch (position) {
                    case 0:
                        updateTabIndicator(home, true);
                        break;
                    case 1:
                        updateTabIndicator(all, true);
                        break;
                    case 2:
                        updateTabIndicator(news, true);
                        break;
                    case 3:
                        updateTabIndicator(dynamic, true);
                        break;
                }
            }
        });


        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e(logTag, "onOffsetChanged: appBarLayout.getTop()" + appBarLayout.getTop());
                Log.e(logTag, "onOffsetChanged: i" + verticalOffset);
                // Switches to the collapsed title when the bar has scrolled up by at least the
                // toolbar height minus the title bar height minus 5. Example: with toolbar 600 and
                // title bar 120 the threshold is -475, so an offset of -480 gives the white title
                // bar and -400 keeps the transparent one.
                if (verticalOffset <= -(toolbarHeight - titleBarHeight - 5)) {
                    setTitleStyle(0);
                    view.setVisibility(VISIBLE);
                    mShopTitleNewbg.setVisibility(GONE);
                } else {
                    setTitleStyle(1);
                    view.setVisibility(GONE);
                    mShopTitleNewbg.setVisibility(VISIBLE);
                }
            }
        });


        // The order here fixes the indices used by selectTab and onNavigate.
        fragmentNavigator.addFragments(NewShopHomeFragment.class, NewShopAllGoodFragment.class, NewShopNewFragment.class, NewShopDynamicFragment.class);

        // This early request finds no popup yet, so its callback drops the result; the popup
        // fetches again when it is first opened.
        hotClassfyPost.execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded so PermissionHelper can call the method annotated with the matching request
        // code, here callStorePhone for 103.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Each tab layout has its title as child 0 and the underline as child 1. The underline is
     * rebuilt to the title's text width, 4 scaled units high, centred and 4 px from the bottom.
     * Example: a title 48 px wide gets a 48 px underline. Any failure is only printed.
     */
    private void updateTabIndicator(ViewGroup viewGroup, boolean checked) {
        try {
            TextView title = (TextView) viewGroup.getChildAt(0);
            View indicator = viewGroup.getChildAt(1);
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            title.measure(spec, spec);
            int width = Math.round(title.getPaint().measureText(title.getText().toString()));
            underlineParams = new RelativeLayout.LayoutParams(width, ScaleHelper.getInstance().scale(4));
            underlineParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            underlineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            underlineParams.bottomMargin = 4;
            indicator.setLayoutParams(underlineParams);

            if (checked) {
                ColorViewUtils.setTextThemeColor(title);
                ColorViewUtils.setBackgroundThemeColor(indicator);
            } else {
                title.setTextColor(getResources().getColor(R.color.black3c));
                indicator.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 飞入购物车动画
     */
    @Subscribe
    public void addCar(final ViewAdapterEvent startView) {

        // Other pages also receive ViewAdapterEvent, so the animation runs only while this
        // activity is the tracked current one.
        if (ActivityTracker.getCurrentActivity().equals(this)) {
            bezierAnim.startAnim(startView.view, addcarImage, (ImageView) startView.view, carNumber, addcar, singleRowMode ? "1" : "0");
        }
    }

    /**
     * Rebuilt on every updateTabIndicator call; it only holds the last params applied.
     */
    private RelativeLayout.LayoutParams underlineParams;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterTitleEvent(AdapterTitleEvent event) {
        Log.e("xxxxxxx", "oEvent: xxxxxxx22");
        try {
            if (event.adapter != null) {
                try {
                    final BackgroundTask<Boolean> backgroundTask = new BackgroundTask<Boolean>() {
                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            smallGoodAdapter.notifyDataSetChanged();
                        }

                        @Override
                        protected Boolean doInBackground() {
                            for (int i = 0; i < smallGoodAdapter.goodList.size(); i++) {
                                if (event.adapter.goods_id.equals(smallGoodAdapter.goodList.get(i).id)) {
                                    Log.e("xxxxxxx", i + smallGoodAdapter.goodList.get(i).title);
                                    if (event.title.equals("0")) {
                                        smallGoodAdapter.goodList.get(i).cart_number += 1;
                                    } else {
                                        smallGoodAdapter.goodList.get(i).cart_number -= 1;
                                    }
                                }

                            }


                            return false;
                        }
                    };
                } catch (Exception e) {
                }
            }
            // Titles "0", "1" and "3" reload the list with tag 0 and the cart with tag 3, using
            // the token to choose the logged-in or guest cart request. Other titles change
            // nothing, and any exception is swallowed.
            switch (event.title) {
                case "0":
                case "1":
                case "3":
                    allGoodPost.execute(false, 0);
                    if (!StringUtils.isEmpty(BaseApplication.settings.getToken())) {
                        carListPost.execute(3);
                    } else {
                        carListNoLoginPost.execute(3);
                    }
                    return;

            }
        } catch (Exception e) {
        }

    }

    @Subscribe
    public void onRefreshCarListEvent(PositionEvent event) {
        // Position 0 refreshes only the guest cart. Position 1 reloads the list and the logged-in
        // cart. Other positions are ignored.
        if (event.position == 0) {
            carListNoLoginPost.execute(false);
        } else if (event.position == 1) {
            allGoodPost.execute(false, 0);
            carListPost.execute(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListTypeEvent event) {
        // All three types restart at page 1 through a tag-0 load.
        switch (event.type) {
            case 0:
                // Type 0 drops the classify filter and the sort parameter.
                allGoodPost.classify_id = "";
                allGoodPost.page = 1;
                allGoodPost.parameter = "";
                allGoodPost.execute(context, 0);
                break;
            case 1:
                allGoodPost.page = 1;
                allGoodPost.classify_id = event.itemAdapter.classify_id;
                allGoodPost.execute(context, 0);
                break;

            case 2:
                // An empty subcategory title is ignored, so nothing is requested.
                if (!event.listAdapter.title.equals("")) {
                    String subTypeName = event.listAdapter.title;
                    allGoodPost.page = 1;
                    allGoodPost.classify_id = event.listAdapter.classify_id;
                    allGoodPost.execute(context, 0);
                }

                break;
        }
    }


}
